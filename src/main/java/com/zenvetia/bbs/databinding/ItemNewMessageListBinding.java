/*
 * Holds typed references to the views of the item_new_message_list layout. The root is a
 * FrameLayout with thirteen named descendants: six text views, two image views, two drawee views
 * and three nested layouts. inflate builds the layout and hands the root to bind. bind looks up
 * each descendant by id in a fixed order, and either constructs the binding with all of them or
 * throws an exception naming the first id it could not find. There are no bound variables and no
 * dirty state; callers work with the views directly through the public fields.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.ViewIds;

public final class ItemNewMessageListBinding implements ViewBinding {
    /**
     * Static hook consulted by every PatchProxy.proxy call in this class before the normal body
     * runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Each public view is final and assigned once in the constructor. It cannot be null, because
     * bind refuses to construct the binding while any lookup returns null.
     */
    @NonNull
    public final TextView content;
    @NonNull
    public final TextView defaultContent;
    @NonNull
    public final TextView firstName;
    @NonNull
    public final ImageView identitySign;
    @NonNull
    public final LinearLayout markLayout;
    @NonNull
    public final LinearLayout messageContentLayout;
    @NonNull
    public final SimpleDraweeView messageHeaderImageView;
    @NonNull
    public final SimpleDraweeView messageThumbnailImageView;
    @NonNull
    public final RelativeLayout messageWholeLayout;
    @NonNull
    public final ImageView praise;
    @NonNull
    public final TextView secondName;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView typeString;
    /**
     * The root is kept private and exposed only through getRoot.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Private, so instances come only from bind, which passes in every view after checking it for
     * null.
     */
    private ItemNewMessageListBinding(@NonNull FrameLayout rootView2, @NonNull TextView content2, @NonNull TextView defaultContent2, @NonNull TextView firstName2, @NonNull ImageView identitySign2, @NonNull LinearLayout markLayout2, @NonNull LinearLayout messageContentLayout2, @NonNull SimpleDraweeView messageHeaderImageView2, @NonNull SimpleDraweeView messageThumbnailImageView2, @NonNull RelativeLayout messageWholeLayout2, @NonNull ImageView praise2, @NonNull TextView secondName2, @NonNull TextView time2, @NonNull TextView typeString2) {
        this.rootView = rootView2;
        this.content = content2;
        this.defaultContent = defaultContent2;
        this.firstName = firstName2;
        this.identitySign = identitySign2;
        this.markLayout = markLayout2;
        this.messageContentLayout = messageContentLayout2;
        this.messageHeaderImageView = messageHeaderImageView2;
        this.messageThumbnailImageView = messageThumbnailImageView2;
        this.messageWholeLayout = messageWholeLayout2;
        this.praise = praise2;
        this.secondName = secondName2;
        this.time = time2;
        this.typeString = typeString2;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the same FrameLayout that was passed to bind.
        return this.rootView;
    }

    @NonNull
    public static ItemNewMessageListBinding inflate(@NonNull LayoutInflater inflater) {
        // A supported proxy result replaces the whole method. Otherwise the call delegates with no
        // parent and no attach.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8593, new Class[]{LayoutInflater.class}, ItemNewMessageListBinding.class);
        if (proxyResult.isSupported) {
            return (ItemNewMessageListBinding) proxyResult.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNewMessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, Byte.valueOf(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8594, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemNewMessageListBinding.class);
        if (proxyResult.isSupported) {
            return (ItemNewMessageListBinding) proxyResult.result;
        }
        // Always inflates with attachToRoot false and adds the view afterwards, so the layout's
        // own root is what gets passed to bind. Inflating with attach true would return the parent
        // instead. Setting attachToParent to true requires a non-null parent for addView.
        View root = inflater.inflate(LayoutIds.item_new_message_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNewMessageListBinding bind(@NonNull View rootView2) {
        // bind can also run on a view inflated elsewhere, as long as it has this layout's ids.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView2}, null, changeQuickRedirect, true, 8595, new Class[]{View.class}, ItemNewMessageListBinding.class);
        if (proxyResult.isSupported) {
            return (ItemNewMessageListBinding) proxyResult.result;
        }
        // Lookups run in field order and stop at the first one that returns null. id always holds
        // the id currently being tested, so it names the missing view when the chain falls
        // through.
        int id = ViewIds.content;
        // Each lookup searches the root's descendants by id, and its result is cast to the field's
        // view type.
        TextView content2 = (TextView) ViewBindings.findChildViewById(rootView2, id);
        if (content2 != null) {
            int id2 = ViewIds.default_content;
            TextView defaultContent2 = (TextView) ViewBindings.findChildViewById(rootView2, id2);
            if (defaultContent2 != null) {
                int id3 = ViewIds.first_name;
                TextView firstName2 = (TextView) ViewBindings.findChildViewById(rootView2, id3);
                if (firstName2 != null) {
                    int id4 = ViewIds.identity_sign;
                    ImageView identitySign2 = (ImageView) ViewBindings.findChildViewById(rootView2, id4);
                    if (identitySign2 != null) {
                        int id5 = ViewIds.mark_layout;
                        LinearLayout markLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView2, id5);
                        if (markLayout2 != null) {
                            int id6 = ViewIds.message_content_layout;
                            LinearLayout messageContentLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView2, id6);
                            if (messageContentLayout2 != null) {
                                int id7 = ViewIds.message_header_image_view;
                                SimpleDraweeView messageHeaderImageView2 = (SimpleDraweeView) ViewBindings.findChildViewById(rootView2, id7);
                                if (messageHeaderImageView2 != null) {
                                    int id8 = ViewIds.message_thumbnail_image_view;
                                    SimpleDraweeView messageThumbnailImageView2 = (SimpleDraweeView) ViewBindings.findChildViewById(rootView2, id8);
                                    if (messageThumbnailImageView2 != null) {
                                        int id9 = ViewIds.message_whole_layout;
                                        RelativeLayout messageWholeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(rootView2, id9);
                                        if (messageWholeLayout2 != null) {
                                            int id10 = ViewIds.praise;
                                            ImageView praise2 = (ImageView) ViewBindings.findChildViewById(rootView2, id10);
                                            if (praise2 != null) {
                                                int id11 = ViewIds.second_name;
                                                TextView secondName2 = (TextView) ViewBindings.findChildViewById(rootView2, id11);
                                                if (secondName2 != null) {
                                                    int id12 = ViewIds.time;
                                                    TextView time2 = (TextView) ViewBindings.findChildViewById(rootView2, id12);
                                                    if (time2 != null) {
                                                        int id13 = ViewIds.type_string;
                                                        TextView typeString2 = (TextView) ViewBindings.findChildViewById(rootView2, id13);
                                                        if (typeString2 != null) {
                                                            // Reached only when all thirteen lookups succeed.
                                                            // The root itself is cast to FrameLayout, so a root
                                                            // of another view type fails here with
                                                            // ClassCastException.
                                                            return new ItemNewMessageListBinding((FrameLayout) rootView2, content2, defaultContent2, firstName2, identitySign2, markLayout2, messageContentLayout2, messageHeaderImageView2, messageThumbnailImageView2, messageWholeLayout2, praise2, secondName2, time2, typeString2);
                                                        }
                                                        // Each else branch copies the failing lookup's id
                                                        // into id. Here type_string was the only one
                                                        // missing.
                                                        id = id13;
                                                    } else {
                                                        id = id12;
                                                    }
                                                } else {
                                                    id = id11;
                                                }
                                            } else {
                                                id = id10;
                                            }
                                        } else {
                                            id = id9;
                                        }
                                    } else {
                                        id = id8;
                                    }
                                } else {
                                    id = id7;
                                }
                            } else {
                                id = id6;
                            }
                        } else {
                            id = id5;
                        }
                    } else {
                        id = id4;
                    }
                } else {
                    // Example: if content and default_content are found but first_name is not,
                    // control lands here, id becomes id3, and the exception below names
                    // first_name's resource.
                    id = id3;
                }
            } else {
                id = id2;
            }
        }
        // Reached only after a failed lookup, because the success path returns earlier. When
        // content is the first missing view, id still holds its value from the first assignment.
        // getResourceName turns the int id into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
