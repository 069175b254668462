/* Stand-in for UMeng Share (com.umeng.socialize), which no registry serves and whose platforms cannot be reached here:
   the share platforms. */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, QQ
}
