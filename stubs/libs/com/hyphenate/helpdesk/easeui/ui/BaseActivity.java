/* Stand-in for the Hyphenate (Easemob) help-desk EaseUI kit, which no registry serves and whose chat service cannot be reached here:
   the base activity of the chat screen, a plain AppCompatActivity. */
package com.hyphenate.helpdesk.easeui.ui;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
}
