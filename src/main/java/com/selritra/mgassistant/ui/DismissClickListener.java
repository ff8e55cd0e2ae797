/*
 * Closes FeedBackView's result dialog, reading resultDialog at click time, by which point
 * FeedbackCallback has assigned and shown it.
 */
package com.selritra.mgassistant.ui;

import android.view.View;

final class DismissClickListener implements View.OnClickListener {

		final FeedBackView feedbackView;

        DismissClickListener(FeedBackView feedbackView) {

                this.feedbackView = feedbackView;
        }

        @Override
        public final void onClick(View v) {
            	feedbackView.resultDialog.dismiss();
        }
}
