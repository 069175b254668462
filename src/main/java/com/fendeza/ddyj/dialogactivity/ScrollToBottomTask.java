/*
 * A Runnable that scrolls the activity's scroll view to its bottom coordinate, reading the
 * package-private scrollView field.
 */
package com.fendeza.ddyj.dialogactivity;

class ScrollToBottomTask implements Runnable {
    final DialogWorkTypeActivity activity;

    ScrollToBottomTask(DialogWorkTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.scrollView.scrollTo(0, activity.scrollView.getBottom());
    }
}
