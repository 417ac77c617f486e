/*
 * Shows one course package as a card: a header image, the package name, a frozen badge and a
 * description chosen from the package's flags. onAttach keeps the context, and onCreateView reads
 * the entity, an optional local image resource id and a position from the arguments, then finds
 * the views and sets the image click handler. onViewCreated fills in the names and parses the
 * package's JSON info to pick the badge and description. Without an entity, onCreateView returns
 * no view and onViewCreated stops early. Tapping the image either shows a frozen-course dialog or
 * opens the subject route with the package's details.
 */
package com.zenvetia.course.ui.vip;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.dao.CoursePackageListEntity;
import com.zenvetia.core.utils.AnalyticsSender;
import com.zenvetia.core.utils.CommonDialog;
import com.zenvetia.course.entity.CoursePackageListEntity.PackageInfoEntity;

import app.resources.LayoutIds;
import app.resources.ViewIds;

import router.Router;

@Deprecated
public class CoursePackageItemFragment extends Fragment {
    public static ChangeQuickRedirect changeQuickRedirect;
    private CoursePackageListEntity packageEntity;
    private TextView titleText;
    private TextView descText;
    private ImageView frozenImage;
    private TextView imageTitleText;
    private TextView imageTimeText;
    private TextView topTitleText;
    private SimpleDraweeView headerImage;
    /**
     * Set in onAttach, which runs before onCreateView, and used there for resources, the dialog
     * and analytics.
     */
    private Context context;

    /**
     * Picks one description in priority order: frozen, then expired, then has an exam plan, then
     * the default, so a package that is both frozen and expired gets the frozen text. The
     * exam-plan text concatenates term, subject, unit and exam counts, while the default text
     * formats subject and unit counts into two %d slots. Any exception in the block is caught and
     * printed, leaving descText unchanged.
     */
    private void showPackageDesc(PackageInfoEntity packageInfoEntity) {
        if (PatchProxy.proxy(new Object[]{packageInfoEntity}, this, changeQuickRedirect, false, 28802, new Class[]{PackageInfoEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        try {
            if (packageEntity.getIsFreezed() == 1) {
                descText.setText("本班型已冻结，若您对课程有任何疑问，请咨询班主任。");
            } else if (packageEntity.getIsExpired() == 1) {
                String desc = "本班型已过服务期，课程已无法观看。我们新推出了【精品课】功能，您可以点击上方前往体验。\n\n" +
                        "若您对课程有任何疑问，请咨询班主任。";
                descText.setText(desc);
            } else if (packageEntity.getHasExamPlan() == 1){
                String desc = "您需要" + packageInfoEntity.getTotalTermCount() + "个学期来完成本班型的全部学习内容，并在学期末参加相应科目的考试并通过后才能获得学分。您当前所在学期为：第" + packageInfoEntity.getCurrentTermNum() +"学期。在本学期中，您将学习" +
                        packageInfoEntity.getTotalSubjectCount() + "个科目，出勤" + packageInfoEntity.getTotalTeachUnitCount() + "节课程，需参加" + packageInfoEntity.getTotalExamCount() + "个科目的考试。\n\n若您对课程有任何疑问，请咨询班主任。";
                descText.setText(desc);
            } else {
                String desc = "您将学习%d个科目，出勤%d节课程，需参加考试并通过后才能获得学分。\n\n若您对课程有任何疑问，请咨询班主任。";
                descText.setText(String.format(desc, packageInfoEntity.getTotalSubjectCount(), packageInfoEntity.getTotalTeachUnitCount()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAttach(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 28799, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onAttach(context);
        this.context = context;
    }

    /**
     * Assigns every view field that onViewCreated and showPackageDesc later read, and returns null
     * only when no entity was supplied.
     */
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 28800, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (patchProxyResult.isSupported) {
            return (View) patchProxyResult.result;
        }
        Bundle bundle = getArguments();
        // -1 survives only when there are no arguments at all; with arguments, getInt returns 0 if
        // the imageResId key is absent.
        int backgroundImageRes = -1;
        int position = 0;
        if (bundle != null) {
            packageEntity = bundle.getParcelable("entity");
            backgroundImageRes = bundle.getInt("imageResId");
            position = bundle.getInt("position");
        }

        // Returning null leaves the fragment without a view, and onViewCreated repeats the same
        // null check.
        if (packageEntity == null) {
            return null;
        }
        View containerView = inflater.inflate(LayoutIds.course_package_item_fgt, container, false);

        titleText = (TextView) containerView.findViewById(ViewIds.course_package_item_fgt_title);
        descText = (TextView) containerView.findViewById(ViewIds.course_package_item_fgt_desc);
        topTitleText = (TextView) containerView.findViewById(ViewIds.course_package_item_fgt_topTitle);
        imageTitleText = (TextView) containerView.findViewById(ViewIds.course_package_item_fgt_imageTitle);
        imageTimeText = (TextView) containerView.findViewById(ViewIds.course_package_item_fgt_imageTime);
        frozenImage = (ImageView) containerView.findViewById(ViewIds.course_package_item_fgt_frozen);
        headerImage = (SimpleDraweeView) containerView.findViewById(ViewIds.course_package_item_fgt_headerImage);


        if (backgroundImageRes != -1) {//代表是本地图片
            Resources r = context.getResources();
            Uri uri = Uri.parse(
                    ContentResolver.SCHEME_ANDROID_RESOURCE +
                            "://" + r.getResourcePackageName(backgroundImageRes)
                            + '/' + r.getResourceTypeName(backgroundImageRes)
                            + '/' + r.getResourceEntryName(backgroundImageRes));
            headerImage.setImageURI(uri);
            if (packageEntity.getIsExpired() == 1) {//处于过服务期，给图片加黑白滤镜

                // The grey filter is applied only on the local-image path, so an expired package
                // without a local image keeps its colours.
                ColorMatrix matrix = new ColorMatrix();
                matrix.setSaturation(0);
                ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
                headerImage.setColorFilter(filter);
            }
        }
        // A final copy is needed because position is reassigned above, so the anonymous listener
        // cannot capture it directly.
        final int pos = position;
        headerImage.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 28803, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Frozen packages show a dialog and stop, so neither the analytics event nor the
                // navigation happens for them.
                if (packageEntity.getIsFreezed() == 1) {
                    new CommonDialog.Builder(context)
                            .setTitle("课程已冻结")
                            .setMessage("您的课程已冻结无法查看，如有问题请联系班主任")
                            .setNegativeText("我知道了")
                            .create().show();
                    return;
                }

                long orderDetailId = packageEntity.getOrderDetailId();
                // The int cast keeps only the low 32 bits of the long id for the analytics call.
                AnalyticsSender.logActionWithCode(context, "click_coursetype", "mystudypage", (int) orderDetailId);
                // The route receives the id, name, expiry flag and position as separate extras,
                // plus the whole entity as a parcelable.
                Router.getInstance()
                        .build("/course/subject")
                        .withLong("orderDetailId", orderDetailId)
                        .withString("coursePackageName", packageEntity.getPackageName())
                        .withInt("isExpired", packageEntity.getIsExpired())
                        .withInt("position", pos)
                        .withParcelable("CoursePackageListEntity", packageEntity)
                        .navigation();
            }
        });
        return containerView;
    }

    /**
     * Fills in the header text, badge and description from the entity parsed out of the arguments
     * in onCreateView.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 28801, new Class[]{View.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onViewCreated(view, savedInstanceState);
        if (packageEntity == null) {
            return;
        }
        topTitleText.setText(packageEntity.getPackageName());
        imageTitleText.setText(packageEntity.getPackageName());

        // Gson returns null for a null packageInfo string. In that case the badge and description
        // keep their inflated state, while the two name fields are already set.
        Gson gson = new Gson();
        PackageInfoEntity packageInfoEntity = gson.fromJson(packageEntity.getPackageInfo(), PackageInfoEntity.class);
        if (packageInfoEntity == null) {
            return;
        }
        // Frozen packages swap the time text for the frozen badge, so the two are never visible
        // together.
        if (packageEntity.getIsFreezed() == 1) {
            frozenImage.setVisibility(View.VISIBLE);
            imageTimeText.setVisibility(View.GONE);
        } else {
            frozenImage.setVisibility(View.GONE);
            imageTimeText.setVisibility(View.VISIBLE);
        }
        showPackageDesc(packageInfoEntity);
    }
}
