/*
 * Subclasses the helpdesk ChatFragment without changing any of its behavior.
 */
package com.fendeza.ddyj.fragment;

import com.hyphenate.helpdesk.easeui.ui.ChatFragment;

public class CustomFragment extends ChatFragment {
}
