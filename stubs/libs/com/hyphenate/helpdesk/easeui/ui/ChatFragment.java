/* Stand-in for the Hyphenate (Easemob) help-desk EaseUI kit, which no registry serves and whose chat service cannot be reached here:
   the chat fragment, a plain Fragment with no conversation. */
package com.hyphenate.helpdesk.easeui.ui;

import androidx.fragment.app.Fragment;

public class ChatFragment extends Fragment {
    public void onBackPressed() {
    }
}
