/*
 * Lays out sign-in reward cards in two rows of fixed height. setSignCards stores the card list and
 * the signed-day count; refreshCards then clears the children and inflates a signed or not-signed
 * card for each entry. onLayout places 7 children as 3 over 4, or 8 children as 4 over 4.
 * Positions come from dimensions computed once in the constructor from the screen width, so the
 * rows are centered on the screen rather than within the view's own bounds. Child removal and
 * insertion go through activity.runOnUiThread, while inflation and text setting run on the calling
 * thread.
 */
package com.zenvetia.app.ui.setting;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.app.R;
import com.zenvetia.core.greendao.entity.SignCardInfoEntity;
import com.zenvetia.core.utils.DensityUtils;

import java.util.List;

public class SignCardCalendarView extends ViewGroup {
    public static ChangeQuickRedirect changeQuickRedirect;
    private Context context;
    /**
     * Cast from the constructor context, so the view must be created with an Activity context or
     * the constructor throws ClassCastException.
     */
    private Activity activity;
    private LayoutInflater inflater;

    /**
     * Pixel dimensions filled once by initDimensions; layout uses only these cached values.
     */
    private float screenWidth;
    private float itemSpacing;
    private float itemWidth;
    private int itemHeight;

    /**
     * Left offsets that center a 3-card row and a 4-card row on the screen width.
     */
    private int firstRowStartX;
    private int secondRowStartX;

    private List<SignCardInfoEntity> signCards;
    /**
     * Number of leading entries in signCards that are drawn as signed.
     */
    private int signedDays;

    public SignCardCalendarView(Context context) {
        this(context, null);
    }

    public SignCardCalendarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SignCardCalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        this.activity = (Activity) context;
        this.inflater = LayoutInflater.from(context);
        initDimensions();
    }

    private void initDimensions() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6081, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        screenWidth = DensityUtils.getScreenWidthAndHeight(context)[0];
        itemSpacing = DensityUtils.dipToPx(context, 23.0F);
        itemWidth = DensityUtils.dipToPx(context, 58.0F);
        itemHeight = (int) DensityUtils.dipToPx(context, 124.0F);
        // Row width is the cards plus the gaps between them. For example, at density 3 on a 1080
        // px screen, spacing 69 and width 174 give (1080-138-522)/2 = 210 for three cards, and
        // (1080-207-696)/2 = 88.5, truncated to 88, for four.
        firstRowStartX = (int) ((screenWidth - itemSpacing * 2 - itemWidth * 3) / 2);
        secondRowStartX = (int) ((screenWidth - itemSpacing * 3 - itemWidth * 4) / 2);
    }

    private void refreshCards() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6077, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // removeAllViews is queued ahead of the addView runnables posted below, so old cards are
        // removed before new ones are inserted; when called from the UI thread it runs at once.
        activity.runOnUiThread(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
            	if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6086, new Class[0], Void.TYPE).isSupported) {
            		return;
            	}
                removeAllViews();
            }
        });

        // A null list leaves the view empty after the queued removal.
        if (signCards == null) {
            return;
        }
        for (int i = 0, len = signCards.size(); i < len; i++) {
            // The first signedDays cards are signed; for example, signedDays 3 with 7 cards gives
            // cards 1 to 3 signed and 4 to 7 not signed. A value of 0 or below marks none, and a
            // value above the size marks all.
            if (i < signedDays) {
                // date is the 1-based position of the card.
                addSignedCard(i + 1, signCards.get(i));
            } else {
                addNotSignedCard(i + 1, signCards.get(i));
            }
        }
    }

    private void addSignedCard(int date, final SignCardInfoEntity card) {
        if(PatchProxy.proxy(new Object[]{new Integer(date), card}, this, changeQuickRedirect, false, 6078, new Class[]{Integer.TYPE, SignCardInfoEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        if (card == null) {
            return;
        }
        // Inflated with no parent, so the child gets its layout params from addView and its size
        // from measureChildren.
        final View view = inflater.inflate(R.layout.view_signed_card, null);
        TextView tvDate = (TextView) view.findViewById(R.ViewIds.view_signed_card_tv_date);
        TextView tvCount = (TextView) view.findViewById(R.ViewIds.view_signed_card_tv_count);
        // Positions above 7, which is only the eighth card in the layouts onLayout handles, show
        // the total signed-day count instead of the position; for example, signedDays 12 with 8
        // cards labels the eighth card 12 plus the day string.
        tvDate.setText((date > 7 ? signedDays : date) + context.getString(R.string.day));
        // The amount is cast to int, so 5.9 shows as +5.
        tvCount.setText("+" + (int) card.getZenvetiaAmount());
        activity.runOnUiThread(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
            	if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6087, new Class[0], Void.TYPE).isSupported) {
            		return;
            	}
                addView(view);
            }
        });
    }

    private void addNotSignedCard(int date, SignCardInfoEntity card) {
        if(PatchProxy.proxy(new Object[]{new Integer(date), card}, this, changeQuickRedirect, false, 6079, new Class[]{Integer.TYPE, SignCardInfoEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        if (card == null) {
            return;
        }
        final View view = inflater.inflate(R.layout.view_not_sign_card, null);
        TextView tvDate = (TextView) view.findViewById(R.ViewIds.view_not_sign_card_tv_date);
        TextView tvCount = (TextView) view.findViewById(R.ViewIds.view_not_sign_card_tv_count);
        // Not-signed cards always show their 1-based position.
        tvDate.setText(date + context.getString(R.string.day));
        tvCount.setText("+" + (int) card.getZenvetiaAmount());
        activity.runOnUiThread(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
            	if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6088, new Class[0], Void.TYPE).isSupported) {
            		return;
            	}
                addView(view);
            }
        });
    }

    /**
     * Replaces the card data and rebuilds all children; the list is kept by reference, so later
     * changes to it appear only on the next call.
     */
    public void setSignCards(List<SignCardInfoEntity> signCards, int signedDays) {
        if(PatchProxy.proxy(new Object[]{signCards, new Integer(signedDays)}, this, changeQuickRedirect, false, 6080, new Class[]{List.class, int.class}, Void.TYPE).isSupported) {
            return;
        }
        this.signCards = signCards;
        this.signedDays = signedDays;
        refreshCards();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if(PatchProxy.proxy(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, changeQuickRedirect, false, 6082, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        // Height is always two rows of itemHeight (124 dp each); width is the spec size, whatever
        // its mode.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), itemHeight * 2);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        if(PatchProxy.proxy(new Object[]{new Byte(changed ? (byte) 1 : (byte) 0), new Integer(l), new Integer(t), new Integer(r), new Integer(b)}, this, changeQuickRedirect, false, 6083, new Class[]{Boolean.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        final int childrenCount = getChildCount();
        // Only 7 or 8 children are positioned; any other count leaves the children without a
        // layout pass here.
        if (childrenCount == 8) {
            layoutFirstRow(getChildAt(0), getChildAt(1), getChildAt(2), getChildAt(3));
            layoutSecondRow(getChildAt(4), getChildAt(5), getChildAt(6), getChildAt(7));
        } else if (childrenCount == 7) {
            layoutFirstRow(getChildAt(0), getChildAt(1), getChildAt(2));
            layoutSecondRow(getChildAt(3), getChildAt(4), getChildAt(5), getChildAt(6));
        }
    }

    private void layoutFirstRow(View... views) {
        if(PatchProxy.proxy(new Object[]{views}, this, changeQuickRedirect, false, 6084, new Class[]{View[].class}, Void.TYPE).isSupported) {
            return;
        }
        int length = views.length;
        // A 3-view row uses the narrower centering offset, and a 4-view first row starts at the
        // second row's offset so their columns line up.
        int l = (length == 3) ? firstRowStartX : secondRowStartX;
        int t = 0;
        // Each card keeps its measured size. The left edge advances by the measured width plus
        // itemSpacing, and the compound assignment truncates the float sum to int; for example,
        // 174 + 69 moves from 210 to 453.
        for (int i = 0; i < length; i++) {
            View view = views[i];
            int width = view.getMeasuredWidth();
            view.layout(l, t, l + width, t + view.getMeasuredHeight());
            l += width + itemSpacing;
        }
    }

    private void layoutSecondRow(View... views) {
        if(PatchProxy.proxy(new Object[]{views}, this, changeQuickRedirect, false, 6085, new Class[]{View[].class}, Void.TYPE).isSupported) {
            return;
        }
        int length = views.length;
        int l = secondRowStartX;
        // The second row starts one itemHeight down, whatever the measured height of the first-row
        // cards.
        int t = itemHeight;
        for (int i = 0; i < length; i++) {
            View view = views[i];
            int width = view.getMeasuredWidth();
            view.layout(l, t, l + width, t + view.getMeasuredHeight());
            l += width + itemSpacing;
        }
    }

}
