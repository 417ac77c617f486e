/*
 * Lists the screen callbacks ConsultPresenter uses to show consult data: FAQs, guess questions,
 * teacher notifications and QR codes, single messages, the ask-open flag and the resume state.
 */
package app.consult.ui;

import app.base.ChatView;

import com.zenvetia.core.greendao.imentity.ConsultFaqEntity;
import com.zenvetia.core.greendao.imentity.GuessQuestionsEntity;
import com.zenvetia.core.greendao.imentity.MessageEntity;
import com.zenvetia.message.entity.FaqWrapper;
import com.zenvetia.message.entity.TeacherNotifyEntity;
import com.zenvetia.message.entity.TeacherQRCodeEntity;

import java.util.List;

public interface ConsultView extends ChatView {

    void showConsultFaq(ConsultFaqEntity consultFaq);

    void showTeacherQRCode(TeacherQRCodeEntity data);

    /**
     * cover receives the isManual flag from showGuessQuestion.
     */
    void showGuessQuestionItem(GuessQuestionsEntity data, boolean cover);

    /**
     * data is null when the notification request failed.
     */
    void showTeacherNotify(TeacherNotifyEntity data);

    void showGuessQuestionList(List<GuessQuestionsEntity> list);

    void showMessage(MessageEntity data);

    void showNoFaq();

    /**
     * hasAskOpen is 0 when the server omitted the field.
     */
    void setAskOpen(int hasAskOpen);

    void showFaqWrapper(FaqWrapper data, int requestCode);

    void showConsultResumed(boolean isResumed);
}
