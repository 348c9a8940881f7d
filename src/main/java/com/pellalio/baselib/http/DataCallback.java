/*
 * Base RxJava observer for network calls: it shows an optional loading dialog, passes results to
 * onSuccess and turns errors into toasts. The Context constructor builds the dialog up front, and
 * cancelling the dialog disposes the subscription saved in onSubscribe. onNext dismisses the
 * dialog before it hands over the bean. onError reports through onErrors, picks a toast from the
 * message and the network state, then runs onComplete. onComplete disposes the subscription,
 * dismisses the dialog and calls onAfter.
 */
package com.pellalio.baselib.http;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import com.pellalio.baselib.base.BaseBean;
import com.pellalio.baselib.util.DialogUtil;
import com.pellalio.baselib.util.NetUtils;
import com.pellalio.baselib.util.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 请求回调
 */
public abstract class DataCallback<T extends BaseBean> implements Observer<T> {
    private Context context;
    private Dialog loadingDialog;
    /**
     * Saved by onSubscribe so that a dialog cancel or completion can dispose the upstream request.
     */
    private Disposable disposable;

    /**
     * With no context, both the context and the dialog stay null, so onBefore shows nothing.
     */
    public DataCallback() {
    }

    public DataCallback(Context mAc) {
        context = mAc;
        loadingDialog = DialogUtil.loadingDialog(mAc);
        loadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                unsubscribe();
            }
        });
    }

    @Override
    public void onSubscribe(Disposable d) {
        this.disposable = d;
    }

    @Override
    public void onNext(T bean) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            // Nulling the field makes a later onBefore build a fresh dialog from context instead
            // of reusing this one.
            loadingDialog = null;
        }
        onSuccess(bean);
    }

    @Override
    public void onError(Throwable e) {
        // The subclass hook runs before any toast, and the message passed to it may be null.
        onErrors(e.getMessage());
        if (NetUtils.isNetworkAvailable()) {
            // Two exact server messages get the short toast. Every other message, including null,
            // gets the warning toast.
            if (e.getMessage() != null && e.getMessage().equals("余额不足")) {
                ToastUtil.getInstance().showShortToast(e.getMessage());
            } else if (e.getMessage() != null && e.getMessage().equals("每天第一次分享APP可免费获得5条聊天消息发送数和1个钻石")) {
                ToastUtil.getInstance().showShortToast(e.getMessage());
            } else {
                ToastUtil.getInstance().showWarmToast(e.getMessage());
            }
        } else {
            ToastUtil.getInstance().showWarmToast("当前网络不可用");
        }
        // Because onError calls onComplete, onAfter runs after a failure as well as after success,
        // so shared cleanup belongs there.
        onComplete();
    }

    @Override
    public void onComplete() {
        unsubscribe();
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        onAfter();
    }


    public abstract void onSuccess(T bean);

    public void onErrors(String message) {
    }

    public void onAfter() {
    }

    /**
     * 显示加载框
     */
    public void onBefore() {
        // A hidden dialog that still exists is reused. Once onNext or onComplete has nulled the
        // field, a new one is built, but only when a context was given.
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        } else if (context != null) {
            loadingDialog = DialogUtil.loadingDialog(context);
            loadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    unsubscribe();
                }
            });
            loadingDialog.show();
        }
    }

    /**
     * 关闭
     */
    private void unsubscribe() {
        // The null check covers a cancel that happens before onSubscribe. The isDisposed check
        // avoids disposing twice.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
