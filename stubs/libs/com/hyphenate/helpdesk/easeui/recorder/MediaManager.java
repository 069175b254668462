/* Stand-in for the Hyphenate (Easemob) help-desk EaseUI kit, which no registry serves and whose chat service cannot be reached here:
   the voice-message player; nothing plays, so release is a no-op. */
package com.hyphenate.helpdesk.easeui.recorder;

public class MediaManager {
    public static void release() {
    }
}
