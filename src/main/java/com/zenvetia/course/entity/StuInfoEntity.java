/*
 * Models the form for entering ticket-collection details as a data-binding observable. It holds
 * the student's ticket flag, name and certificate number, plus a list of packages and a list of
 * tickets whose elements are themselves observable. Every setter first lets a loaded PatchProxy
 * patch take over and return early; otherwise it stores the value and calls notifyPropertyChanged
 * with the matching BindingVariables id, so views bound to the @Bindable getter re-read it. All
 * three classes are Serializable so the form state can be written with Java serialization.
 */
package com.zenvetia.course.entity;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.Serializable;
import java.util.List;

import app.resources.BindingVariables;

/**
 * 填写领票信息使用Entity
 */

public class StuInfoEntity extends BaseObservable implements Serializable {
    /**
     * Static patch hook for this class only; each nested class declares its own.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private int ticketFlag;
    private String userName;
    private String certNo;
    private List<PackageEntity> packageList;
    private List<TicketEntity> ticketList;

    /**
     * BaseObservable is not Serializable, so its registered callbacks are not written out; a
     * deserialized copy starts with no listeners, and views must bind to it again.
     */
    public StuInfoEntity(){
        super();
    }

    @Bindable
    public int getTicketFlag() {
        return ticketFlag;
    }

    public void setTicketFlag(int ticketFlag) {
        // When the patch reports support the method returns at once, so neither the field nor the
        // bound views change.
        if(PatchProxy.proxy(new Object[]{ticketFlag}, this, changeQuickRedirect, false, 20496, new Class[]{int.class}, void.class).isSupported){
            return;
        }
        // The field is assigned before notifying, so listeners that call the getter during the
        // notification see the new value.
        this.ticketFlag = ticketFlag;
        // Fires even when the new value equals the old one, since no comparison is made.
        notifyPropertyChanged(BindingVariables.ticketFlag);
    }

    @Bindable
    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        if(PatchProxy.proxy(new Object[]{userName}, this, changeQuickRedirect, false, 20497, new Class[]{String.class}, void.class).isSupported){
            return;
        }
        this.userName = userName;
        notifyPropertyChanged(BindingVariables.userName);
    }

    @Bindable
    public String getCertNo() {
        return certNo;
    }

    public void setCertNo(String certNo) {
        if(PatchProxy.proxy(new Object[]{certNo}, this, changeQuickRedirect, false, 20498, new Class[]{String.class}, void.class).isSupported){
            return;
        }
        this.certNo = certNo;
        notifyPropertyChanged(BindingVariables.certNo);
    }

    @Bindable
    public List<PackageEntity> getPackageList() {
        return packageList;
    }

    public void setPackageList(List<PackageEntity> packageList) {
        if(PatchProxy.proxy(new Object[]{packageList}, this, changeQuickRedirect, false, 20499, new Class[]{List.class}, void.class).isSupported){
            return;
        }
        // Replacing the list notifies listeners, but adding to or removing from the stored list in
        // place does not, because only this setter calls notifyPropertyChanged.
        this.packageList = packageList;
        notifyPropertyChanged(BindingVariables.packageList);
    }

    @Bindable
    public List<TicketEntity> getTicketList() {
        return ticketList;
    }

    public void setTicketList(List<TicketEntity> ticketList) {
        if(PatchProxy.proxy(new Object[]{ticketList}, this, changeQuickRedirect, false, 20500, new Class[]{List.class}, void.class).isSupported){
            return;
        }
        this.ticketList = ticketList;
        notifyPropertyChanged(BindingVariables.ticketList);
    }

    @Override
    public String toString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20501, new Class[0], String.class);
        if(result.isSupported){
            return (String) result.result;
        }
        // TicketEntity declares no toString of its own, so ticket list elements print in their
        // default object form while package elements use PackageEntity.toString.
        return "StuInfoEntity{" +
                "ticketFlag=" + ticketFlag +
                ", userName='" + userName + '\'' +
                ", certNo='" + certNo + '\'' +
                ", packageList=" + packageList +
                ", ticketList=" + ticketList +
                '}';
    }

    /**
     * Observable row for one package in the form. Each setter follows the same patch-check,
     * assign, notify order as the outer class, and its notifications reach only listeners
     * registered on this row, not those on the parent StuInfoEntity.
     */
    public static class PackageEntity extends BaseObservable implements Serializable{
        public static ChangeQuickRedirect changeQuickRedirect;
        private int provinceId;
        private String provinceName;
        private int packageId;
        private int ordDetailId;
        private String packageName;
        /**
         * These three are stored as raw ints with no range checks; what their values mean is
         * decided by the code that sets and reads them.
         */
        private int ticketIdFlag;
        private int pwdFlag;
        private int ticketIdLength;

        public PackageEntity(){
            super();
        }

        @Bindable
        public int getProvinceId() {
            return provinceId;
        }

        public void setProvinceId(int provinceId) {
            if(PatchProxy.proxy(new Object[]{provinceId}, this, changeQuickRedirect, false, 20503, new Class[]{int.class}, void.class).isSupported){
                return;
            }
            this.provinceId = provinceId;
            notifyPropertyChanged(BindingVariables.provinceId);
        }

        @Bindable
        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            if(PatchProxy.proxy(new Object[]{provinceName}, this, changeQuickRedirect, false, 20504, new Class[]{String.class}, void.class).isSupported){
                return;
            }
            this.provinceName = provinceName;
            notifyPropertyChanged(BindingVariables.provinceName);
        }

        @Bindable
        public int getPackageId() {
            return packageId;
        }

        public void setPackageId(int packageId) {
            if(PatchProxy.proxy(new Object[]{packageId}, this, changeQuickRedirect, false, 20505, new Class[]{int.class}, void.class).isSupported){
                return;
            }
            this.packageId = packageId;
            notifyPropertyChanged(BindingVariables.packageId);
        }

        @Bindable
        public int getOrdDetailId() {
            return ordDetailId;
        }

        public void setOrdDetailId(int ordDetailId) {
            if(PatchProxy.proxy(new Object[]{ordDetailId}, this, changeQuickRedirect, false, 20506, new Class[]{int.class}, void.class).isSupported){
                return;
            }
            this.ordDetailId = ordDetailId;
            notifyPropertyChanged(BindingVariables.ordDetailId);
        }

        @Bindable
        public String getPackageName() {
            return packageName;
        }

        public void setPackageName(String packageName) {
            if(PatchProxy.proxy(new Object[]{packageName}, this, changeQuickRedirect, false, 20507, new Class[]{String.class}, void.class).isSupported){
                return;
            }
            this.packageName = packageName;
            notifyPropertyChanged(BindingVariables.packageName);
        }

        @Bindable
        public int getTicketIdFlag() {
            return ticketIdFlag;
        }

        public void setTicketIdFlag(int ticketIdFlag) {
            if(PatchProxy.proxy(new Object[]{ticketIdFlag}, this, changeQuickRedirect, false, 20508, new Class[]{int.class}, void.class).isSupported){
                return;
            }
            this.ticketIdFlag = ticketIdFlag;
            notifyPropertyChanged(BindingVariables.ticketIdFlag);
        }

        @Bindable
        public int getPwdFlag() {
            return pwdFlag;
        }

        public void setPwdFlag(int pwdFlag) {
            if(PatchProxy.proxy(new Object[]{pwdFlag}, this, changeQuickRedirect, false, 20509, new Class[]{int.class}, void.class).isSupported){
                return;
            }
            this.pwdFlag = pwdFlag;
            notifyPropertyChanged(BindingVariables.pwdFlag);
        }

        @Bindable
        public int getTicketIdLength() {
            return ticketIdLength;
        }

        public void setTicketIdLength(int ticketIdLength) {
            if(PatchProxy.proxy(new Object[]{ticketIdLength}, this, changeQuickRedirect, false, 20502, new Class[]{int.class}, void.class).isSupported){
                return;
            }
            this.ticketIdLength = ticketIdLength;
            notifyPropertyChanged(BindingVariables.ticketIdLength);
        }

        @Override
        public String toString() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20510, new Class[0], String.class);
            if(result.isSupported){
                return (String) result.result;
            }
            // Prints every field, with the names quoted; nothing in this file parses this text
            // back.
            return "PackageEntity{" +
                    "provinceId=" + provinceId +
                    ", provinceName='" + provinceName + '\'' +
                    ", packageId=" + packageId +
                    ", ordDetailId=" + ordDetailId +
                    ", packageName='" + packageName + '\'' +
                    ", ticketIdFlag=" + ticketIdFlag +
                    ", pwdFlag=" + pwdFlag +
                    ", ticketIdLength=" + ticketIdLength +
                    '}';
        }
    }

    /**
     * Observable entry holding a package id, an order detail id and a list of ticket strings,
     * using the same two id fields as PackageEntity; nothing in this file checks that the ids of a
     * ticket and a package agree.
     */
    public static class TicketEntity extends BaseObservable implements Serializable{
        public static ChangeQuickRedirect changeQuickRedirect;
        private int packageId;
        private int ordDetailId;
        private List<String> packageTicketList;

        public TicketEntity(){
            super();
        }

        @Bindable
        public int getPackageId() {
            return packageId;
        }

        public void setPackageId(int packageId) {
            if(PatchProxy.proxy(new Object[]{packageId}, this, changeQuickRedirect, false, 20511, new Class[]{int.class}, void.class).isSupported){
                return;
            }
            this.packageId = packageId;
            // Uses the same BindingVariables id as PackageEntity.setPackageId, so the id alone
            // does not tell which class changed; only the observable it was sent from does.
            notifyPropertyChanged(BindingVariables.packageId);
        }

        @Bindable
        public int getOrdDetailId() {
            return ordDetailId;
        }

        public void setOrdDetailId(int ordDetailId) {
            if(PatchProxy.proxy(new Object[]{ordDetailId}, this, changeQuickRedirect, false, 20512, new Class[]{int.class}, void.class).isSupported){
                return;
            }
            this.ordDetailId = ordDetailId;
            notifyPropertyChanged(BindingVariables.ordDetailId);
        }

        @Bindable
        public List<String> getPackageTicketList() {
            return packageTicketList;
        }

        public void setPackageTicketList(List<String> packageTicketList) {
            if(PatchProxy.proxy(new Object[]{packageTicketList}, this, changeQuickRedirect, false, 20513, new Class[]{List.class}, void.class).isSupported){
                return;
            }
            // As with the outer lists, in-place edits to this list send no notification; only a
            // new call to this setter does.
            this.packageTicketList = packageTicketList;
            notifyPropertyChanged(BindingVariables.packageTicketList);
        }
    }
}
