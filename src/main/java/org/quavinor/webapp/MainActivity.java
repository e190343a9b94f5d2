/*
 * Shows BuildConfig.COMPANY_URL in a full-screen WebView and keeps every link it follows inside
 * that view. The activity registers itself with the shared AppManager when created. The back key
 * first steps back through page history, then needs a second press within 1.5 seconds before
 * AppManager.exitApp is called.
 */
package org.quavinor.webapp;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

public class MainActivity extends AppCompatActivity {

    @BindView(R.id.content)
    WebView mContent;
    /**
     * Time of the last back press that showed the exit toast; it starts at 0, so the first press
     * always shows the toast.
     */
    private long lastClickTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        //隐藏标题栏
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);

        AppManager.getAppManager().addActivity(this);

        // The no-title request above has to come before the content is set, and binding needs this
        // layout inflated.
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        WebSettings webSettings = mContent.getSettings();
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        mContent.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                // Loading the URL here and returning true keeps navigation inside this WebView.
                return true;
            }
        });

        mContent.loadUrl(BuildConfig.COMPANY_URL);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //返回键按下
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mContent.canGoBack()) {
                //后退
                mContent.goBack();
                return true;
            } else {
                // For example, presses at 10000 ms and 11000 ms exit, while a press at 12000 ms
                // shows the toast again.
                if (System.currentTimeMillis() - lastClickTime > 1500) {
                    lastClickTime = System.currentTimeMillis();
                    Toast.makeText(MainActivity.this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                    // Skipping the superclass handling means this press does not close the
                    // activity.
                    return false;
                } else {
                    AppManager.getAppManager().exitApp();
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
