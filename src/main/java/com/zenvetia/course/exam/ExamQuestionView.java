/*
 * Shows an exam question's HTML in a WebView and lays native ExamBlankView inputs over the
 * placeholder elements the page reports. loadHtml and onQuestionChecked wrap the content in a
 * cached head that defines callJS and the styles. When the page finishes, requestBlankPositions
 * evaluates callJS, and parseBlankPositions turns each returned rectangle into a blank placed by
 * margins, then notifies the BlanksReadyListeners and sets ready. addBlankView reads analysisMode,
 * editable and focusIndex at the moment each blank is built, so these must be set before the
 * page's blanks appear. getAnswer pairs the blank views with question.blankList by index.
 */
package com.zenvetia.course.exam;

import ac.BlanksReadyListener;
import ac.IntCallback;
import ac.QuestionCheckListener;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.databinding.BindingAdapter;

import com.zenvetia.core.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能描述：对答案页面
 */
public class ExamQuestionView extends RelativeLayout implements QuestionCheckListener {
    private static final String TAG = ExamQuestionView.class.getSimpleName();

    private Context context;
    private ExamQuestionEntity question;
    private WebView webView;
    /**
     * Read only when a blank is created; blanks built while this is false get a null key listener.
     */
    private boolean editable = true;
    /**
     * Filled in the order of the array callJS returns; getAnswer pairs entry i with
     * question.blankList entry i.
     */
    private List<ExamBlankView> blankViews;
    /**
     * Notified after every successful parse; addListener skips duplicates and initBlanks empties
     * the list.
     */
    private List<BlanksReadyListener> listeners = new ArrayList<>();
    /**
     * Set false by every load and true only after a rectangle array has been fully parsed.
     */
    private boolean ready = false;
    /**
     * Selects the analysis head (grey, smaller text) and locks each blank created while it is
     * true.
     */
    private boolean analysisMode = false;

    /**
     * Evaluated once the page finishes; its callback receives callJS's return value serialized as
     * JSON text.
     */
    private final String callJsScript = "javascript:callJS()";
    private final String alertCallJsScript = "javascript:alert(callJS())";
    /**
     * Both heads are built lazily on first use and cached; an empty string means not built yet.
     */
    private String examHtmlHead = "";
    private String analysisHtmlHead = "";
    private String htmlTail = "</body></html>";
    /**
     * -1 means no pending focus; any other value makes the blank created with that index request
     * focus.
     */
    private int focusIndex = -1;
    private IntCallback blankClickListener;//点击空格监听器

    public ExamQuestionView(Context context) {
        this(context, null);
    }

    public ExamQuestionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExamQuestionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        blankViews = new ArrayList<>();
        init();
    }


    /**
     * 空页面吸收事件
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Log.e(TAG, "onTouchEvent: " + TAG);
        // Reached only when no child consumed the touch, so a tap on empty space takes focus off
        // the non-EditText children it missed.
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = getChildAt(i);
            //非EditText且未点击到该子view时，移除其焦点
            if (childAt != null && (!(childAt instanceof EditText) && !DensityUtils.isTouchInView(childAt, event))) {
                childAt.clearFocus();
            }
        }
        return super.onTouchEvent(event);
    }


    private void init() {
        initWebView();
    }

    /**
     * 初始化webview组件
     */
    private void initWebView() {
        // Added before any blank, so the WebView is the first child and the blanks added later are
        // laid out on top of it.
        webView = new WebView(context);
        webView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);//开启DOM缓存
        webView.clearCache(true);// 清除webview缓存
        webView.clearHistory();// 清除webview导航历史
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // Blank positions are requested only after the document has loaded, when the placeholders
        // have been laid out and can be measured.
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                requestBlankPositions();
            }
        });
        // The text of any JavaScript alert is handed to parseBlankPositions; text that isn't a
        // JSON array is dropped by that method's JSONException catch.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                parseBlankPositions(message);
                return super.onJsAlert(view, url, message, result);

            }
        });
        // Returning true consumes the long press, so the WebView's default long-press handling
        // doesn't start.
        webView.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        this.addView(webView);
    }

    /**
     * 通过调用js方法获取反馈在页面内容元素的填空位置和矩形信息
     */
    private void requestBlankPositions() {
        // evaluateJavascript delivers the script's result as JSON, so the array of rectangle
        // objects arrives as JSON array text that can be parsed directly.
        webView.evaluateJavascript(callJsScript, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                parseBlankPositions(value);
            }
        });
    }


    /**
     * 解析webview加载页面内容中填空区域的位置和大小数据
     *
     * @param value json数组结果集
     */
    private void parseBlankPositions(String value) {
        // Null or empty input returns without notifying listeners and leaves ready as it was.
        if (TextUtils.isEmpty(value)) return;
        try {
            // callJS stores the rectangle of placeholder i at array[i], even though its loop runs
            // backwards, so the array index follows document order and becomes the blank index.
            JSONArray array = new JSONArray(value);
            int length = array.length();
            for (int i = 0; i < length; i++) {
                addBlankView(array.getJSONObject(i), i);
            }
            // Listeners run before ready is set, so a listener that calls isReady during the
            // callback sees false.
            for (BlanksReadyListener listener : listeners) {
                listener.onBlanksReady();
            }
            ready = true;
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The script sets the root font size to dWidth/16, with dWidth from DensityUtils.pxToDp of the
     * screen width; if that is 360, 1rem is 22.5px and a 5.1rem placeholder is 114.75px wide.
     */
    private String getExamHtmlHead() {
        if (!TextUtils.isEmpty(examHtmlHead)) {
            return examHtmlHead;
        }
        int wd = DensityUtils.getScreenWidth(context);
        String s = "<!DOCTYPE html>\n<html>\n<head>\n\t<title>模考</title>\n\t<meta charset=\"utf-8\">\n\t<meta name=\"viewport\" content=\"width=device-width, target-densitydpi=device-dpi, user-scalable=no\">\n\t<script type=\"text/javascript\">\n" +
                "\t\tfunction callJS(){var box = document.getElementsByClassName(\"__blank__placeholder\");var array = [];for (var i = box.length - 1; i >= 0; i--) {var pos = box[i].getBoundingClientRect();var txt1 = {\"top\":pos.top,\"left\":pos.left,\"bottom\":pos.bottom,\"right\":pos.right,\"width\":pos.width,\"height\":pos.height};array[i]=txt1;}return array;}\n" +
                "\t\tvar dWidth = " + DensityUtils.pxToDp(context, wd) + ";\n" +
                "\t\tdocument.documentElement.style.fontSize = dWidth/16 + 'px';\n\t</script>\n";
        return examHtmlHead = s + "\t<style>\n" +
                "\tbody,html,div,p{\n" +
                "\t\tmargin:0;\n" +
                "\t\tpadding:0;\n" +
                "\t}\n" +
                ".__blank__placeholder{\n" +
                "\twidth:5.1rem;\n" +
                "\theight:.683rem;\n" +
                "\tborder-bottom:.064rem solid rgb(53,142,84);\n" +
                "\n" +
                "}\n" +
                "img{max-width:14rem;}\n" +
                "body{\n" +
                "\tcolor:rgb(50,50,50);\n" +
                "\tfont-size: .683rem;\n" +
                "\tline-height: 1.6em;\n" +
                "\tpadding:.448rem .64rem 0;\n" +
                "}\n" +
                "</style>\n" +
                "</head>\n" +
                "<body>";
    }

    /**
     * Differs from the exam head only in body colour, font size (.577rem instead of .683rem) and
     * line height, so the same callJS and placeholder rule measure blanks the same way.
     */
    private String getAnalysisHtmlHead() {
        if (!TextUtils.isEmpty(analysisHtmlHead)) {
            return analysisHtmlHead;
        }
        int wd = DensityUtils.getScreenWidth(context);
        String s = "<!DOCTYPE html>\n<html>\n<head>\n\t<title>模考</title>\n\t<meta charset=\"utf-8\">\n\t<meta name=\"viewport\" content=\"width=device-width, target-densitydpi=device-dpi, user-scalable=no\">\n\t<script type=\"text/javascript\">\n" +
                "\t\tfunction callJS(){var box = document.getElementsByClassName(\"__blank__placeholder\");var array = [];for (var i = box.length - 1; i >= 0; i--) {var pos = box[i].getBoundingClientRect();var txt1 = {\"top\":pos.top,\"left\":pos.left,\"bottom\":pos.bottom,\"right\":pos.right,\"width\":pos.width,\"height\":pos.height};array[i]=txt1;}return array;}\n" +
                "\t\tvar dWidth = " + DensityUtils.pxToDp(context, wd) + ";\n" +
                "\t\tdocument.documentElement.style.fontSize = dWidth/16 + 'px';\n\t</script>\n";
        return analysisHtmlHead = s + "\t<style>\n" +
                "\tbody,html,div,p{\n" +
                "\t\tmargin:0;\n" +
                "\t\tpadding:0;\n" +
                "\t}\n" +
                ".__blank__placeholder{\n" +
                "\twidth:5.1rem;\n" +
                "\theight:.683rem;\n" +
                "\tborder-bottom:.064rem solid rgb(53,142,84);\n" +
                "\n" +
                "}\n" +
                "img{max-width:14rem;}\n" +
                "body{\n" +
                "\tcolor:rgb(136,136,136);\n" +
                "\tfont-size: .577rem;\n" +
                "\tline-height: 1.5em;\n" +
                "\tpadding:.448rem .64rem 0;\n" +
                "}\n" +
                "</style>\n" +
                "</head>\n" +
                "<body>";
    }

    /**
     * 添加填空位置视图
     *
     * @param value HTML中文本区域的位置和矩形数据
     */
    private void addBlankView(JSONObject value, int index) {
        // A null entry produces no view.
        if (value == null) return;
        // optInt truncates the fractional rectangle values and gives 0 for missing keys, e.g.
        // 114.75 becomes 114; the numbers are then treated as dp.
        int top = value.optInt("top");
        int bottom = value.optInt("bottom");
        int left = value.optInt("left");
        int right = value.optInt("right");
        int width = value.optInt("width");
        int height = value.optInt("height");
        // The view is 10px taller than the rectangle and starts 5px above it, so it overlaps the
        // placeholder by 5px on each side; with a 2x conversion, top 40 and height 15 give a 75px
        // top margin and a 40px height.
        RelativeLayout.LayoutParams layoutParams = new LayoutParams(dpToPx(width), dpToPx(height) + 10);
        layoutParams.setMargins(dpToPx(left), dpToPx(top) - 5, 0, -5);
        ExamBlankView blankView = ExamBlankView.create(context);
        // Analysis mode locks the blank before it is bound to the question.
        if (analysisMode) blankView.lock();
        // A click passes this blank's index to blankClickListener, if one is set.
        blankView.bind(question, index, new ExamBlankView.OnBlankClickListener() {
            @Override
            public void onBlankClick(int index) {
                if (blankClickListener != null) blankClickListener.onResult(index);
            }
        });
        blankViews.add(blankView);
        this.addView(blankView, layoutParams);
        // Only the blank being created is affected; blanks added earlier keep their key listeners.
        if (!editable) {
            blankView.setKeyListener(null);
        }
        // Applies a focus request that setBlankFocus stored before this blank existed.
        if (focusIndex == index) {
            blankView.requestFocus();
        }
    }

    /**
     * 将dp转换为px
     */
    private int dpToPx(float dpValue) {
        // Truncates the converted value to a whole pixel.
        return (int) DensityUtils.dpToPx(context, dpValue);
    }


    /**
     * Data-binding adapter for the "question" attribute that always switches to analysis mode
     * before loading. It leaves the question field unchanged, so getAnswer keeps using whatever
     * onQuestionChecked set.
     */
    @BindingAdapter("question")
    public static void setQuestion(final ExamQuestionView view, String html) {
        view.analysisMode = true;
        view.loadHtml(html);
    }

    /**
     * 禁止编辑
     */
    public void disableEditing() {
        // Affects only blanks created after this call.
        editable = false;
    }

    /** Drops the listeners of a previous question before a new one is wired up. */
    public void initBlanks() {
        // Blank views already added are left in place; only the ready flag and the listener list
        // are reset.
        ready = false;
        listeners.clear();
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * 加载对应的html
     */
    public void loadHtml(String html) {
        // ready is cleared before the empty check, so empty html keeps the previous page on screen
        // but marked not ready.
        ready = false;
        if (TextUtils.isEmpty(html)) return;
        StringBuilder stringBuilder = new StringBuilder();
        // The head is chosen from analysisMode as it stands at this call.
        stringBuilder.append(analysisMode?getAnalysisHtmlHead():getExamHtmlHead());
        stringBuilder.append(html);
        stringBuilder.append(htmlTail);
        Log.e(TAG, "loadData: " + stringBuilder.toString());
        // Loading the page eventually fires onPageFinished, which starts the blank measurement.
        webView.loadData(stringBuilder.toString(), "text/html; charset=UTF-8", null);
        webView.post(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    @Override
    public void onQuestionChecked(ExamQuestionEntity questionChecked,boolean isAnalysisMode) {
        // Mode and question are stored before the empty check, so a null or empty question still
        // changes them without reloading the page.
        ready = false;
        analysisMode = isAnalysisMode;
        question = questionChecked;
        if (question == null || TextUtils.isEmpty(question.questionContent)) {
            return;
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(isAnalysisMode?getAnalysisHtmlHead():getExamHtmlHead());
        stringBuilder.append(question.questionContent);
        stringBuilder.append(htmlTail);
        Log.e(TAG, "loadData: isAnalysisMode=" + isAnalysisMode + "; question:" + stringBuilder.toString());
        webView.loadData(stringBuilder.toString(), "text/html; charset=UTF-8", null);
        webView.post(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    public void addListener(BlanksReadyListener listener) {
        // Duplicates by equals are ignored, so each listener is called once per parse.
        if (listeners.contains(listener)) return;
        this.listeners.add(listener);
    }

    /**
     * 获取对答案列表
     */
    public List<ExamAnswerEntity> getAnswer() {
        // Returns null rather than an empty list when there is no question, no blankList, no
        // blanks, or a count mismatch; e.g. three blankList entries but two reported placeholders
        // give null.
        List<ExamAnswerEntity> entities = new ArrayList<>();
        if (question == null) return null;
        if (question.blankList == null) return null;
        int blankCount = question.blankList.size();
        if (blankCount < 1 || blankViews == null || blankViews.size() < 1)
            return null;
        //判断空格view和空格值个数是否相等
        if (blankCount != blankViews.size()) {
            return null;
        } else {
            for (int i = 0; i < blankCount; i++) {
                ExamBlankEntity blankEntity = question.blankList.get(i);
                ExamBlankView blankView = blankViews.get(i);
                ExamAnswerEntity answerEntity = new ExamAnswerEntity();
                answerEntity.setAnswer(blankView.getText().toString());
                answerEntity.setQuestionId(question.questionId);
                answerEntity.setQuestionSubId(blankEntity.blankId);
                answerEntity.setQuestionType(question.questionType);
                entities.add(answerEntity);
            }

        }
        return entities;
    }

    public WebView getWebView() {
        return webView;
    }

    /**
     * 设置当前模式是否是解析模式，进入解析模式后，填空文本将不可编辑
     *
     * @param mode boolean
     */
    public void setAnalysisMode(boolean mode) {
        // Only stores the flag; it takes effect on the next loadHtml head choice and on blanks
        // created afterwards.
        this.analysisMode = mode;
    }

    /**
     * 设置空格点击监听
     */
    public void setOnBlankClickListner(IntCallback blankClickListener) {
        this.blankClickListener = blankClickListener;
    }

    /**
     * 聚焦指定的空格
     *
     * @param blankIndex 空格索引/位置
     */
    public void setBlankFocus(int blankIndex) {
        if (blankViews == null) return;
        int blankCount = blankViews.size();
        if (blankCount < 1) return;
        //索引超出空格个数时不处理
        if (blankViews.size() <= blankIndex) return;
        // Every blank is cleared first, so only the requested one ends up focused.
        for (int i = 0; i < blankCount; i++) {
            ExamBlankView blankView = blankViews.get(i);
            blankView.setFocused(false);
        }
        // If the slot holds no view, the index is kept in focusIndex for addBlankView; otherwise
        // any pending focus is dropped.
        ExamBlankView blankView = blankViews.get(blankIndex);
        if (blankView != null) {
            blankView.setFocused(true);
            focusIndex = -1;
        } else {
            focusIndex = blankIndex;
        }
    }

    public void setBlankText(int idx, String text) {
        // Out-of-range indexes are ignored, and null text is written as an empty string.
        if (blankViews == null || blankViews.size() < 1 || blankViews.size() <= idx) return;
        if (text == null) text = "";
        ExamBlankView view = blankViews.get(idx);
        if (view != null) view.setText(text);
    }

}
