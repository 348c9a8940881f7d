/*
 * Shows one agreement page chosen by the "push" extra. The page text arrives as HTML through the
 * presenter and is rendered in a WebView.
 */
package com.eltedor.eltedor.ui.login;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eltedor.eltedor.R;
import com.eltedor.eltedor.base.BaseActivity;
import com.eltedor.eltedor.contract.ProtocolContract;
import com.eltedor.eltedor.model.ProtocolBean;
import com.eltedor.eltedor.presenter.ProtocolPresenter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ProtocolActivity extends BaseActivity<ProtocolContract.Presenter> implements ProtocolContract.View {

    @BindView(R.id.webview)
    WebView webView;
    @BindView(R.id.title_tv)
    TextView tvTitle;
    /**
     * The default "0" is always replaced in onCreate by the "push" extra.
     */
    private String type="0";

    @Nullable
    @Override
    protected ProtocolContract.Presenter initPresenter() {
        return new ProtocolPresenter(this);
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_protocol;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        hideTitleBar();

        // Every caller must supply a "push" string extra, because it is compared with equals
        // directly.
        type = getIntent().getStringExtra("push");

        // The title shown and the code sent differ: "0" sends "1", "2" sends "2", "3" sends "3",
        // and any other value sends "0" and shows the user agreement title.
        if(type.equals("0")){
            tvTitle.setText("心遇隐私政策");
            getPresenter().showProtocolInfo("1");
        }else if(type.equals("2")){
            tvTitle.setText("心遇充值协议");
            getPresenter().showProtocolInfo("2");
        } else if(type.equals("3")){
            tvTitle.setText("心遇提现协议");
            getPresenter().showProtocolInfo("3");
        }else{
            tvTitle.setText("心遇用户协议");
            getPresenter().showProtocolInfo("0");
        }

    }

    @OnClick(R.id.back_iv)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.back_iv) {
            finish();
        }
    }

    @Override
    public void showProtocolInfo(@NotNull ProtocolBean bean) {
        // Configures JavaScript, pinch zoom without on-screen buttons, overlay scrollbars, UTF-8
        // text, network images, and on API 21+ mixed content, before loading the page.
        webView.getSettings().setJavaScriptEnabled(true);

        webView.getSettings().setBuiltInZoomControls(true);//设置屏幕的缩放
        webView.getSettings().setDisplayZoomControls(false); //是否隐藏缩放按钮

        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);

        //设置编码方式
        webView.getSettings().setDefaultTextEncodingName("UTF-8");

        webView.getSettings().setBlockNetworkImage(false);//允许加载网络图片

        //支持https和http混合加载
        if (Build.VERSION.SDK_INT >= 21) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        // Loads the bean's HTML string directly, with no base URL or history URL.
        webView.loadDataWithBaseURL(null, bean.getData(), "text/html", "UTF-8", null);

    }

    @Override
    public void showPolicyInfo(@NotNull ProtocolBean bean) {
        webView.getSettings().setJavaScriptEnabled(true);

        webView.getSettings().setBuiltInZoomControls(true);//设置屏幕的缩放
        webView.getSettings().setDisplayZoomControls(false); //是否隐藏缩放按钮

        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);

        //设置编码方式
        webView.getSettings().setDefaultTextEncodingName("UTF-8");

        webView.getSettings().setBlockNetworkImage(false);//允许加载网络图片

        //支持https和http混合加载
        if (Build.VERSION.SDK_INT >= 21) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        webView.loadDataWithBaseURL(null, bean.getData(), "text/html", "UTF-8", null);

    }
}
