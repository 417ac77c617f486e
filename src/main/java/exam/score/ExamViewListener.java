/*
 * Click-handler contract with a readiness query and view binding.
 */
package exam.score;

import android.view.View;

/**
 * 点击事件接口
 */
public interface ExamViewListener {
    boolean isReady();
    void bindView(View view);
    void onClick(View view);
}
