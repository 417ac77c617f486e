package com.zenvetia.course.ui.video.newVideo.dialog;

/** Names the star count (1..5) in the form's and the submitted view's score texts. */
final class ShowScoreResultRunnable implements Runnable {
    private final VideoEvaluationDilaog dialog;
    private final int score;

    ShowScoreResultRunnable(VideoEvaluationDilaog dialog, int score) {
        this.dialog = dialog;
        this.score = score;
    }

    /** The word for a star count; null outside 1..5. */
    static String scoreText(int score) {
        switch (score) {
            case 1: return "非常差";
            case 2: return "差";
            case 3: return "一般";
            case 4: return "好";
            case 5: return "非常好";
            default: return null;
        }
    }

    @Override
    public void run() {
        String text = scoreText(score);
        if (text == null) {
            return;
        }
        dialog.fragmentVideoFeedbackAnnouncementContent.setText(text);
        dialog.fragmentVideoFeedbackAfterBackText.setText(text);
    }
}
