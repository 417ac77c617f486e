/*
 * Shows medals in a fixed three-row RecyclerView with at most three medals per row, and only the
 * first row carries a header. setMedals stores the list, and splitIntoRows copies indices 0–2, 3–5
 * and 6–8 into the three row lists, leaving out anything from index 9 on. onBindViewHolder picks
 * the row list for its position, and bindRow fills the left, center and right slots with a colour
 * icon for owned medals or a grey one otherwise, an owned/count counter and the row's medal type.
 * Tapping a slot opens MedalDetailActivity for a result, passing the whole row list and that
 * medal's id.
 */
package com.zenvetia.bbs.user.medal;

import android.app.Activity;
import android.content.Intent;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.bbs.ColorRes2;
import com.zenvetia.bbs.databinding.MedalItemBinding;
import com.zenvetia.core.greendao.entity.MineMedalEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MedalAdapter extends RecyclerView.Adapter<MedalAdapter.ViewHolder> {
    /**
     * Starts empty so binding works before setMedals; setMedals replaces it with the caller's list
     * reference.
     */
    private List<MineMedalEntity> medals = new ArrayList<>();
    private MedalActivity activity;
    private ArrayList<MineMedalEntity> row1Medals = new ArrayList<>();
    private ArrayList<MineMedalEntity> row2Medals = new ArrayList<>();
    private ArrayList<MineMedalEntity> row3Medals = new ArrayList<>();
    private String source;

    MedalAdapter(MedalActivity activity, String source) {
        this.activity = activity;
        this.source = source;
    }

    /**
     * Example: 7 medals give rows of 3, 3 and 1; with fewer than 7 the third row list stays empty,
     * and with fewer than 4 the second does too.
     */
    private void splitIntoRows() {
        row1Medals.clear();
        row2Medals.clear();
        row3Medals.clear();
        for (int i = 0; i < medals.size(); i++) {
            MineMedalEntity medal = medals.get(i);
            if (i < 3) {
                row1Medals.add(medal);
            } else if (i > 2 && i < 6) {
                row2Medals.add(medal);
            } else if (i > 5 && i < 9) {
                row3Medals.add(medal);
            }
        }
    }
    /**
     * Holds the row chosen by the latest onBindViewHolder call; it is reset to null first, so any
     * position outside 0–2 passes null, which bindRow ignores.
     */
    ArrayList<MineMedalEntity> currentList;

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        currentList = null;
        switch (position) {
            case 0:
                currentList = row1Medals;
                break;
            case 1:
                currentList = row2Medals;
                break;
            case 2:
                currentList = row3Medals;
                break;
        }
        holder.bind(position, currentList, source);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(MedalItemBinding.inflate(LayoutInflater.from(activity), parent, false));
    }

    void setMedals(List<MineMedalEntity> medals) {
        this.medals = medals;
        splitIntoRows();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Always three rows, even with no medals; an empty row list only clears its slots and
        // leaves the counter and type blank.
        return 3;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private MedalItemBinding binding;

        ViewHolder(MedalItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private View.OnClickListener createClickListener(ArrayList<MineMedalEntity> list, int medalId, String source) {
            return (v) -> {
                openMedalDetail(list, medalId, source, v);
            };
        }

        private void openMedalDetail(ArrayList list, int medalId, String source, View view) {
            // The cast holds because onCreateViewHolder inflates with the MedalActivity context,
            // which becomes the root view's context.
            Activity activity = ((Activity) binding.getRoot().getContext());
            Intent intent = MedalDetailActivity.createIntent(binding.getRoot().getContext(), list, medalId, source);
            // Started with request code 1 so the hosting activity receives a result back from the
            // detail screen.
            activity.startActivityForResult(intent, 1);
        }

        private void bindRow(ArrayList<MineMedalEntity> list, String source) {
            if (list == null) return;
            // Clear every slot first so that a shorter row keeps nothing from an earlier bind.
            binding.medalItemLeft.setImageURI((String) null);
            binding.medalItemCenter.setImageURI((String) null);
            binding.medalItemRight.setImageURI((String) null);
            binding.medalItemDisplayLeft.setVisibility(View.GONE);
            binding.medalItemDisplayCenter.setVisibility(View.GONE);
            binding.medalItemDisplayRight.setVisibility(View.GONE);
            binding.medalItemLeft.setOnClickListener(null);
            binding.medalItemCenter.setOnClickListener(null);
            binding.medalItemRight.setOnClickListener(null);
            binding.medalItemNumber.setText("");
            binding.medalItemType.setText("");
            int displayedMedals = 0;
            int loopCount = 0;
            for (MineMedalEntity medal : list) {
                boolean isOwn = medal.getIsOwn() == 1;
                boolean isShow = medal.getIsDisplay() == 1;
                String icon = isOwn ? medal.getMedalColorUrl() : medal.getMedalGreyUrl();
                if (isOwn) {
                    // 已经获得勋章数
                    displayedMedals++;
                }
                loopCount++;
                // The counter is rewritten on each pass, so it ends as owned/total for the row:
                // owned, not owned, owned gives 1/1, then 1/2, then 2/3.
                String numberText = String.format(Locale.CHINA, "%d/%d", displayedMedals, loopCount);
                SpannableString string = new SpannableString(numberText);
                ForegroundColorSpan styleSpan = new ForegroundColorSpan(ContextCompat.getColor(binding.getRoot().getContext(), ColorRes2.color_value_323232)); //设置字体颜色
                // Colours only the first character, the owned count; a row holds at most three
                // medals, so that count is always a single digit.
                string.setSpan(styleSpan, 0, 1, 0);
                binding.medalItemNumber.setText(string);
                // loopCount acts as a 1-based slot index: 1 is left, 2 is center and 3 is right.
                if (loopCount == 1) {
                    binding.medalItemLeft.setImageURI(icon);
                    binding.medalItemDisplayLeft.setVisibility(isShow ? View.VISIBLE : View.GONE);
                    binding.medalItemLeft.setOnClickListener(createClickListener(list, medal.getMedalId(), source));
                } else if (loopCount == 2) {
                    binding.medalItemCenter.setImageURI(icon);
                    binding.medalItemDisplayCenter.setVisibility(isShow ? View.VISIBLE : View.GONE);
                    binding.medalItemCenter.setOnClickListener(createClickListener(list, medal.getMedalId(), source));
                } else if (loopCount == 3) {
                    binding.medalItemRight.setImageURI(icon);
                    binding.medalItemDisplayRight.setVisibility(isShow ? View.VISIBLE : View.GONE);
                    binding.medalItemRight.setOnClickListener(createClickListener(list, medal.getMedalId(), source));
                }
                String txt = medal.getMedalType();
                // an empty type only skips the label, the remaining medals of the row are still shown
                if (TextUtils.isEmpty(txt)) continue;
                // Each non-empty type overwrites the label, so the row ends up showing the last
                // non-empty type in its list.
                binding.medalItemType.setText(txt);
            }
        }

        void bind(int position, ArrayList<MineMedalEntity> medals, String source) {
            // Only the first row shows the header; rows are recycled, so the other rows must hide
            // it explicitly.
            if (position == 0) {
                binding.medalHeader.setVisibility(View.VISIBLE);
            } else {
                binding.medalHeader.setVisibility(View.GONE);
            }

            bindRow(medals, source);
        }
    }
}
