/*
 * Wraps the dialog_introduction_layout view tree in an object whose public final fields hold the
 * child views, each already found and typed. A caller either calls one of the two inflate methods,
 * which build the tree from the layout resource and pass its root to bind, or calls bind directly
 * on a root it already has. bind looks up each child by id in a fixed order and either returns a
 * fully populated instance or throws at the first id it cannot find, so no field of a returned
 * instance is null. Each static entry point first offers its arguments to PatchProxy.proxy through
 * the shared changeQuickRedirect field, and returns that result instead of running its own body
 * when the result reports isSupported.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.core.ui.customView.NoConflicScrollView;
import com.zenvetia.core.ui.customView.ExpandableTextView;

import app.resources.ViewIds;
import app.resources.LayoutIds;

/**
 * Holds the root RelativeLayout and thirty-three child views of one inflated introduction layout.
 * The constructor is private, so instances come only from bind, and every reference has been
 * checked before the object exists.
 */
public final class DialogIntroductionLayoutBinding implements ViewBinding {

    /**
     * Static hook read by both inflate methods and by bind on every call, and passed as the third
     * argument to PatchProxy.proxy. It is public and non-final, so code outside this class can
     * replace it, and since it is static a replacement affects every later call.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Root of the bound tree, kept private and handed out through getRoot. bind casts the given
     * root to RelativeLayout, so a layout whose top element is another type fails there with
     * ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Like every public view field here, this is set once in the constructor and is never null on
     * a returned instance, because bind refuses to construct the object if any lookup comes back
     * empty.
     */
    @NonNull
    public final ImageView dialogBack;

    @NonNull
    public final RelativeLayout dialogIntroductionTitleLayout;

    @NonNull
    public final TextView introductionCourseFromLine;

    @NonNull
    public final TextView introductionCourseFromTitle;

    @NonNull
    public final TextView introductionCourseFromTitleContent;

    @NonNull
    public final TextView introductionCourseIntroduceLine;

    @NonNull
    public final TextView introductionCourseIntroduceTitle;

    @NonNull
    public final ExpandableTextView introductionCourseIntroduceTitleContent;

    @NonNull
    public final TextView introductionCourseRecommended;

    @NonNull
    public final TextView introductionCourseRecommendedLine;

    @NonNull
    public final RecyclerView introductionCourseRecommendedList;

    @NonNull
    public final TextView introductionCourseShareBtn;

    @NonNull
    public final TextView introductionCourseSystemLine;

    @NonNull
    public final TextView introductionCourseSystemTitle;

    @NonNull
    public final TextView introductionCourseSystemTitleContent;

    @NonNull
    public final NoConflicScrollView introductionLayout;

    @NonNull
    public final SimpleDraweeView introductionLayoutImage;

    @NonNull
    public final LinearLayout introductionLayoutNative;

    @NonNull
    public final LinearLayout introductionLayoutUnimageLayout;

    @NonNull
    public final RelativeLayout introductionNoDataLayout;

    @NonNull
    public final ZenvetiaNoNetworkLayout introductionNoNetworkLayout;

    @NonNull
    public final LinearLayout introductionTeacherCourseSystemLayout;

    @NonNull
    public final RelativeLayout introductionTeacherHeadLayout;

    @NonNull
    public final SimpleDraweeView introductionTeacherHeadView;

    @NonNull
    public final RelativeLayout introductionTeacherHeadViewLayout;

    @NonNull
    public final TextView introductionTeacherIntroduce;

    @NonNull
    public final TextView introductionTeacherIntroduceTitle;

    @NonNull
    public final TextView introductionTeacherName;

    @NonNull
    public final TextView introductionYouCanGitIt;

    @NonNull
    public final TextView introductionYouCanGitItContent;

    @NonNull
    public final TextView introductionYouCanGitItLine;

    @NonNull
    public final ImageView ivMoreOperationChangeline;

    @NonNull
    public final ImageView ivNoData;

    /**
     * Stores each view as given without checks of its own; the null checks happen in bind, the
     * only caller in this class, which passes the views in the same order as the field
     * declarations.
     */
    private DialogIntroductionLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView dialogBack,
            @NonNull RelativeLayout dialogIntroductionTitleLayout,
            @NonNull TextView introductionCourseFromLine,
            @NonNull TextView introductionCourseFromTitle,
            @NonNull TextView introductionCourseFromTitleContent,
            @NonNull TextView introductionCourseIntroduceLine,
            @NonNull TextView introductionCourseIntroduceTitle,
            @NonNull ExpandableTextView introductionCourseIntroduceTitleContent,
            @NonNull TextView introductionCourseRecommended,
            @NonNull TextView introductionCourseRecommendedLine,
            @NonNull RecyclerView introductionCourseRecommendedList,
            @NonNull TextView introductionCourseShareBtn,
            @NonNull TextView introductionCourseSystemLine,
            @NonNull TextView introductionCourseSystemTitle,
            @NonNull TextView introductionCourseSystemTitleContent,
            @NonNull NoConflicScrollView introductionLayout,
            @NonNull SimpleDraweeView introductionLayoutImage,
            @NonNull LinearLayout introductionLayoutNative,
            @NonNull LinearLayout introductionLayoutUnimageLayout,
            @NonNull RelativeLayout introductionNoDataLayout,
            @NonNull ZenvetiaNoNetworkLayout introductionNoNetworkLayout,
            @NonNull LinearLayout introductionTeacherCourseSystemLayout,
            @NonNull RelativeLayout introductionTeacherHeadLayout,
            @NonNull SimpleDraweeView introductionTeacherHeadView,
            @NonNull RelativeLayout introductionTeacherHeadViewLayout,
            @NonNull TextView introductionTeacherIntroduce,
            @NonNull TextView introductionTeacherIntroduceTitle,
            @NonNull TextView introductionTeacherName,
            @NonNull TextView introductionYouCanGitIt,
            @NonNull TextView introductionYouCanGitItContent,
            @NonNull TextView introductionYouCanGitItLine,
            @NonNull ImageView ivMoreOperationChangeline,
            @NonNull ImageView ivNoData) {
        this.rootView = rootView;
        this.dialogBack = dialogBack;
        this.dialogIntroductionTitleLayout = dialogIntroductionTitleLayout;
        this.introductionCourseFromLine = introductionCourseFromLine;
        this.introductionCourseFromTitle = introductionCourseFromTitle;
        this.introductionCourseFromTitleContent = introductionCourseFromTitleContent;
        this.introductionCourseIntroduceLine = introductionCourseIntroduceLine;
        this.introductionCourseIntroduceTitle = introductionCourseIntroduceTitle;
        this.introductionCourseIntroduceTitleContent = introductionCourseIntroduceTitleContent;
        this.introductionCourseRecommended = introductionCourseRecommended;
        this.introductionCourseRecommendedLine = introductionCourseRecommendedLine;
        this.introductionCourseRecommendedList = introductionCourseRecommendedList;
        this.introductionCourseShareBtn = introductionCourseShareBtn;
        this.introductionCourseSystemLine = introductionCourseSystemLine;
        this.introductionCourseSystemTitle = introductionCourseSystemTitle;
        this.introductionCourseSystemTitleContent = introductionCourseSystemTitleContent;
        this.introductionLayout = introductionLayout;
        this.introductionLayoutImage = introductionLayoutImage;
        this.introductionLayoutNative = introductionLayoutNative;
        this.introductionLayoutUnimageLayout = introductionLayoutUnimageLayout;
        this.introductionNoDataLayout = introductionNoDataLayout;
        this.introductionNoNetworkLayout = introductionNoNetworkLayout;
        this.introductionTeacherCourseSystemLayout = introductionTeacherCourseSystemLayout;
        this.introductionTeacherHeadLayout = introductionTeacherHeadLayout;
        this.introductionTeacherHeadView = introductionTeacherHeadView;
        this.introductionTeacherHeadViewLayout = introductionTeacherHeadViewLayout;
        this.introductionTeacherIntroduce = introductionTeacherIntroduce;
        this.introductionTeacherIntroduceTitle = introductionTeacherIntroduceTitle;
        this.introductionTeacherName = introductionTeacherName;
        this.introductionYouCanGitIt = introductionYouCanGitIt;
        this.introductionYouCanGitItContent = introductionYouCanGitItContent;
        this.introductionYouCanGitItLine = introductionYouCanGitItLine;
        this.ivMoreOperationChangeline = ivMoreOperationChangeline;
        this.ivNoData = ivNoData;
    }

    /**
     * Satisfies ViewBinding by returning the same RelativeLayout that bind received. When inflate
     * was called with attachToParent false, this is the view the caller must place into a window
     * or container.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflate(inflater, null, false). With no parent, the root's layout parameters
     * from the XML are not resolved against any container, and the caller must add getRoot() to a
     * view hierarchy itself.
     */
    @NonNull
    public static DialogIntroductionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // The arguments travel as an Object array with a matching Class array and this class as
        // the return type. If the returned PatchProxyResult has isSupported set, its result is
        // cast and returned and the rest of the method does not run.
        PatchProxyResult stub = PatchProxy
                .proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 18819,
                        new Class[]{LayoutInflater.class}, DialogIntroductionLayoutBinding.class);
        if (stub.isSupported) {
            return (DialogIntroductionLayoutBinding) stub.result;
        }
        // Delegating keeps one inflation path, so the three-argument overload and then bind still
        // perform every lookup.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout, optionally attaches it to parent, and binds the new root.
     * attachToParent true requires a non-null parent, because parent.addView is called on it
     * directly.
     */
    @NonNull
    public static DialogIntroductionLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean flag is boxed as a Byte holding 1 for true or 0 for false in the argument
        // array, while the Class array still names boolean.class for that position.
        PatchProxyResult stub = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 18820,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                DialogIntroductionLayoutBinding.class);
        if (stub.isSupported) {
            return (DialogIntroductionLayoutBinding) stub.result;
        }
        // Inflating with attachToRoot false always returns the layout's own root rather than
        // parent, which is the view bind needs. parent is still passed so that the root's layout
        // parameters are generated for that container type.
        View root = inflater.inflate(LayoutIds.dialog_introduction_layout, parent, false);
        // Adding the view by hand after inflation attaches it just as attachToRoot true would, but
        // root keeps pointing at the inflated view instead of at parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // A missing child surfaces here as the NullPointerException thrown by bind; when
        // attachToParent was true, the view has already been added to parent by then.
        return bind(root);
    }

    /**
     * Turns an already inflated root into a binding. It throws NullPointerException naming the
     * first absent id, or ClassCastException if a found view or the root has an unexpected class.
     */
    @NonNull
    public static DialogIntroductionLayoutBinding bind(@NonNull View rootView) {
        PatchProxyResult stub = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect,
                true, 18821, new Class[]{View.class}, DialogIntroductionLayoutBinding.class);
        if (stub.isSupported) {
            return (DialogIntroductionLayoutBinding) stub.result;
        }
        // Each lookup records its id so that a missing view can be reported after the block.
        int id;
        // The labelled block lets each failed lookup jump straight to the error path with break.
        // The block ends in a return, so the code after it runs only when a lookup failed.
        missingId:
        {
            // Lookups run in declaration order, and the first null stops the scan. For example, if
            // dialog_back and dialog_introduction_title_layout are found but
            // introduction_course_from_line is not, id still holds
            // ViewIds.introduction_course_from_line at the break, and the exception names that id
            // even if later views are also absent.
            id = ViewIds.dialog_back;
            // findChildViewById returns a generic type inferred from the assignment, so the cast
            // to ImageView happens here. A view of another class under this id raises
            // ClassCastException instead of taking the missing-view path.
            ImageView dialogBack = ViewBindings.findChildViewById(rootView, id);
            if (dialogBack == null) {
                break missingId;
            }

            id = ViewIds.dialog_introduction_title_layout;
            RelativeLayout dialogIntroductionTitleLayout = ViewBindings.findChildViewById(rootView, id);
            if (dialogIntroductionTitleLayout == null) {
                break missingId;
            }

            id = ViewIds.introduction_course_from_line;
            TextView introductionCourseFromLine = ViewBindings.findChildViewById(rootView, id);
            if (introductionCourseFromLine == null) {
                break missingId;
            }

            id = ViewIds.introduction_course_from_title;
            TextView introductionCourseFromTitle = ViewBindings.findChildViewById(rootView, id);
            if (introductionCourseFromTitle == null) {
                break missingId;
            }

            id = ViewIds.introduction_course_from_title_content;
            TextView introductionCourseFromTitleContent = ViewBindings.findChildViewById(rootView, id);
            if (introductionCourseFromTitleContent == null) {
                break missingId;
            }

            id = ViewIds.introduction_course_introduce_line;
            TextView introductionCourseIntroduceLine = ViewBindings.findChildViewById(rootView, id);
            if (introductionCourseIntroduceLine == null) {
                break missingId;
            }

            id = ViewIds.introduction_course_introduce_title;
            TextView introductionCourseIntroduceTitle = ViewBindings.findChildViewById(rootView, id);
            if (introductionCourseIntroduceTitle == null) {
                break missingId;
            }

            // The target type here is ExpandableTextView, so the view under this id must be that
            // class or a subclass of it; a plain TextView would fail the implicit cast.
            id = ViewIds.introduction_course_introduce_title_content;
            ExpandableTextView introductionCourseIntroduceTitleContent = ViewBindings
                    .findChildViewById(rootView, id);
            if (introductionCourseIntroduceTitleContent == null) {
                break missingId;
            }

            id = ViewIds.introduction_course_recommended;
            TextView introductionCourseRecommended = ViewBindings.findChildViewById(rootView, id);
            if (introductionCourseRecommended == null) {
                break missingId;
            }

            id = ViewIds.introduction_course_recommended_line;
            TextView introductionCourseRecommendedLine = ViewBindings.findChildViewById(rootView, id);
            if (introductionCourseRecommendedLine == null) {
                break missingId;
            }

            // The list is only found here, not configured; its adapter and layout manager are left
            // to the caller.
            id = ViewIds.introduction_course_recommended_list;
            RecyclerView introductionCourseRecommendedList = ViewBindings.findChildViewById(rootView, id);
            if (introductionCourseRecommendedList == null) {
                break missingId;
            }

            id = ViewIds.introduction_course_share_btn;
            TextView introductionCourseShareBtn = ViewBindings.findChildViewById(rootView, id);
            if (introductionCourseShareBtn == null) {
                break missingId;
            }

            id = ViewIds.introduction_course_system_line;
            TextView introductionCourseSystemLine = ViewBindings.findChildViewById(rootView, id);
            if (introductionCourseSystemLine == null) {
                break missingId;
            }

            id = ViewIds.introduction_course_system_title;
            TextView introductionCourseSystemTitle = ViewBindings.findChildViewById(rootView, id);
            if (introductionCourseSystemTitle == null) {
                break missingId;
            }

            id = ViewIds.introduction_course_system_title_content;
            TextView introductionCourseSystemTitleContent = ViewBindings.findChildViewById(rootView, id);
            if (introductionCourseSystemTitleContent == null) {
                break missingId;
            }

            // This lookup and the no-network one below expect the custom classes
            // NoConflicScrollView and ZenvetiaNoNetworkLayout, so the layout must declare those
            // classes or subclasses at these ids.
            id = ViewIds.introduction_layout;
            NoConflicScrollView introductionLayout = ViewBindings.findChildViewById(rootView, id);
            if (introductionLayout == null) {
                break missingId;
            }

            id = ViewIds.introduction_layout_image;
            SimpleDraweeView introductionLayoutImage = ViewBindings.findChildViewById(rootView, id);
            if (introductionLayoutImage == null) {
                break missingId;
            }

            id = ViewIds.introduction_layout_native;
            LinearLayout introductionLayoutNative = ViewBindings.findChildViewById(rootView, id);
            if (introductionLayoutNative == null) {
                break missingId;
            }

            id = ViewIds.introduction_layout_unimage_layout;
            LinearLayout introductionLayoutUnimageLayout = ViewBindings.findChildViewById(rootView, id);
            if (introductionLayoutUnimageLayout == null) {
                break missingId;
            }

            id = ViewIds.introduction_no_data_layout;
            RelativeLayout introductionNoDataLayout = ViewBindings.findChildViewById(rootView, id);
            if (introductionNoDataLayout == null) {
                break missingId;
            }

            // The no-data and no-network containers are required like every other child: a layout
            // that omits either one cannot be bound at all.
            id = ViewIds.introduction_no_network_layout;
            ZenvetiaNoNetworkLayout introductionNoNetworkLayout = ViewBindings.findChildViewById(rootView, id);
            if (introductionNoNetworkLayout == null) {
                break missingId;
            }

            id = ViewIds.introduction_teacher_course_system_layout;
            LinearLayout introductionTeacherCourseSystemLayout = ViewBindings.findChildViewById(rootView, id);
            if (introductionTeacherCourseSystemLayout == null) {
                break missingId;
            }

            id = ViewIds.introduction_teacher_head_layout;
            RelativeLayout introductionTeacherHeadLayout = ViewBindings.findChildViewById(rootView, id);
            if (introductionTeacherHeadLayout == null) {
                break missingId;
            }

            id = ViewIds.introduction_teacher_head_view;
            SimpleDraweeView introductionTeacherHeadView = ViewBindings.findChildViewById(rootView, id);
            if (introductionTeacherHeadView == null) {
                break missingId;
            }

            id = ViewIds.introduction_teacher_head_view_layout;
            RelativeLayout introductionTeacherHeadViewLayout = ViewBindings.findChildViewById(rootView, id);
            if (introductionTeacherHeadViewLayout == null) {
                break missingId;
            }

            id = ViewIds.introduction_teacher_introduce;
            TextView introductionTeacherIntroduce = ViewBindings.findChildViewById(rootView, id);
            if (introductionTeacherIntroduce == null) {
                break missingId;
            }

            id = ViewIds.introduction_teacher_introduce_title;
            TextView introductionTeacherIntroduceTitle = ViewBindings.findChildViewById(rootView, id);
            if (introductionTeacherIntroduceTitle == null) {
                break missingId;
            }

            id = ViewIds.introduction_teacher_name;
            TextView introductionTeacherName = ViewBindings.findChildViewById(rootView, id);
            if (introductionTeacherName == null) {
                break missingId;
            }

            id = ViewIds.introduction_you_can_git_it;
            TextView introductionYouCanGitIt = ViewBindings.findChildViewById(rootView, id);
            if (introductionYouCanGitIt == null) {
                break missingId;
            }

            id = ViewIds.introduction_you_can_git_it_content;
            TextView introductionYouCanGitItContent = ViewBindings.findChildViewById(rootView, id);
            if (introductionYouCanGitItContent == null) {
                break missingId;
            }

            id = ViewIds.introduction_you_can_git_it_line;
            TextView introductionYouCanGitItLine = ViewBindings.findChildViewById(rootView, id);
            if (introductionYouCanGitItLine == null) {
                break missingId;
            }

            id = ViewIds.iv_more_operation_changeline;
            ImageView ivMoreOperationChangeline = ViewBindings.findChildViewById(rootView, id);
            if (ivMoreOperationChangeline == null) {
                break missingId;
            }

            // This is the last of thirty-three checks; passing it means every field of the new
            // binding will be non-null.
            id = ViewIds.iv_no_data;
            ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
            if (ivNoData == null) {
                break missingId;
            }

            // The cast of rootView to RelativeLayout is the only check on the root itself, and it
            // happens only after all thirty-three children were found.
            return new DialogIntroductionLayoutBinding((RelativeLayout) rootView, dialogBack,
                    dialogIntroductionTitleLayout, introductionCourseFromLine,
                    introductionCourseFromTitle, introductionCourseFromTitleContent,
                    introductionCourseIntroduceLine, introductionCourseIntroduceTitle,
                    introductionCourseIntroduceTitleContent, introductionCourseRecommended,
                    introductionCourseRecommendedLine, introductionCourseRecommendedList,
                    introductionCourseShareBtn, introductionCourseSystemLine,
                    introductionCourseSystemTitle, introductionCourseSystemTitleContent,
                    introductionLayout, introductionLayoutImage, introductionLayoutNative,
                    introductionLayoutUnimageLayout, introductionNoDataLayout,
                    introductionNoNetworkLayout, introductionTeacherCourseSystemLayout,
                    introductionTeacherHeadLayout, introductionTeacherHeadView,
                    introductionTeacherHeadViewLayout, introductionTeacherIntroduce,
                    introductionTeacherIntroduceTitle, introductionTeacherName,
                    introductionYouCanGitIt, introductionYouCanGitItContent,
                    introductionYouCanGitItLine, ivMoreOperationChangeline, ivNoData);
        }
        // Reached only by a break, with id holding the first id that was not found.
        // getResourceName turns it into a readable resource name, and throws
        // Resources.NotFoundException instead if rootView's resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // An absent required child becomes a NullPointerException at bind time, so callers never
        // receive a binding with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
