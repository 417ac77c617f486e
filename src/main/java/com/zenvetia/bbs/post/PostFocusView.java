/*
 * Builds the follow control shown on a post: a FrameLayout that inflates its layout once and
 * receives a post through a data binding adapter. On each bind it reuses or creates a
 * PostFocusViewModel, passes the model and post to the binding, and sets showFocus. The control is
 * shown only for a non-null post that is not yet followed and was written by someone other than
 * the current user.
 */
package com.zenvetia.bbs.post;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;

import com.zenvetia.bbs.databinding.ViewPostFocusBinding;
import com.zenvetia.core.greendao.entity.PostDetailEntity;
import com.zenvetia.core.utils.UserPrefs;

/**
 * 关注自定义视图
 */
public class PostFocusView extends FrameLayout {

    private Context context;
    private PostFocusViewModel viewModel;
    private ViewPostFocusBinding binding;
    private PostDetailEntity post;
    private boolean fromCollection;
    public PostFocusView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public PostFocusView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PostFocusView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        // Each constructor calls initView; the null check means the layout is inflated and added
        // only once. Inflation is not attached to the parent, so addView attaches it explicitly.
        if (binding == null) {
            binding = ViewPostFocusBinding.inflate(LayoutInflater.from(context), this, false);
            addView(binding.getRoot());
        }
    }

    /**
     * With requireAll false, the adapter runs when either attribute is bound, and an unbound
     * fromCollection arrives as false.
     */
    @BindingAdapter(value = {"bind:post", "bind:fromCollection"},requireAll = false)
    public static void bindPostFocus(PostFocusView view, PostDetailEntity post,boolean fromCollection) {
        view.setPostData(post,fromCollection);
    }

    /**
     * 设置关注是否显示
     */
    public void setPostData(PostDetailEntity post,boolean fromCollection) {
        // Created lazily on the first bind and kept, so later binds update the same model the
        // layout already holds.
        if (viewModel == null) {
            viewModel = new PostFocusViewModel(context);
        }
        viewModel.fromCollection.set(fromCollection);
        this.post = post;
        this.fromCollection = fromCollection;//true，出现在帖子收藏帖子详情页
        binding.setVmodel(viewModel);
        binding.setPost(post);
        // For example, a post already followed, or a post whose author id equals the logged-in
        // user's id, keeps the control hidden.
        if (post == null) {
            viewModel.showFocus.set(false);
        } else if (!post.isRelation() && post.getUserId() != UserPrefs.getUserId(context)) {
            viewModel.showFocus.set(true);
        } else {
            viewModel.showFocus.set(false);
        }
    }
}
