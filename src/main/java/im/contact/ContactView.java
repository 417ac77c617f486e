/*
 * MvpView callbacks that receive either a whole ContactData or only a ContactMember list.
 */
package im.contact;

import com.zenvetia.core.ui.base.MvpView;

import java.util.List;

public interface ContactView extends MvpView {
    void showContactData(ContactData data);
    void showMemberList(List<ContactMember> listOfMember);
}
