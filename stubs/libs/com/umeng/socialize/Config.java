/* Stand-in for UMeng Share (com.umeng.socialize), which no registry serves and whose platforms cannot be reached here:
   global share switches, a no-op. */
package com.umeng.socialize;

public class Config {
    public static void setMiniPreView() {
    }
}
