package com.zenvetia.bbs.user.album;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.core.greendao.entity.HomeAlbumListEntity;

import java.util.List;

/** Full-screen pages of the album's photos, one page per photo. */
class AlbumFragmentAdapter extends FragmentStatePagerAdapter {
    private final List<HomeAlbumListEntity> pictures;

    AlbumFragmentAdapter(FragmentManager fm, Context context, List<HomeAlbumListEntity> pictures) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.pictures = pictures;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return PhotoFragment.newInstance(pictures.get(position).getPictureUrl());
    }

    @Override
    public int getCount() {
        return pictures == null ? 0 : pictures.size();
    }

    /** One photo, scaled to fit the page. */
    public static class PhotoFragment extends Fragment {
        static PhotoFragment newInstance(String url) {
            Bundle args = new Bundle();
            args.putString("url", url);
            PhotoFragment fragment = new PhotoFragment();
            fragment.setArguments(args);
            return fragment;
        }

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                 @Nullable Bundle savedInstanceState) {
            SimpleDraweeView view = new SimpleDraweeView(inflater.getContext());
            view.getHierarchy().setActualImageScaleType(
                    com.facebook.drawee.drawable.ScalingUtils.ScaleType.FIT_CENTER);
            view.setImageURI(getArguments() == null ? null : getArguments().getString("url"));
            return view;
        }
    }
}
