/*
 * Uploads a list of files on an RxJava io thread. It fetches one upload token by blocking on the
 * ApiHelper call, then posts each file in turn as a multipart form to the server's upload endpoint
 * through the shared OkHttp client. Progress after each file, and the final result, are posted to
 * the main thread. The callback gets the collected addresses, in file order, only when every file
 * succeeded; otherwise it gets false and an empty list.
 */
package com.pellalio.baselib.util;

import android.os.Handler;
import android.os.Looper;

import com.pellalio.baselib.bean.DefaultStringBean;
import com.pellalio.baselib.http.OkHttpHelper;
import com.pellalio.baselib.http.RetrofitHelper;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import com.pellalio.baselib.http.HttpConstants;

/**
 * 文件上传：先取上传凭证，再把文件逐个传到服务器的 upload 接口，按顺序回调每个文件的地址
 */
public class QiniuUploadUtil {
    private static QiniuUploadUtil instance;
    /**
     * Bound to the main looper, so callbacks run on the UI thread even though upload works on a
     * background thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private QiniuUploadUtil() {
    }

    public static QiniuUploadUtil getInstance() {
        if (instance == null) {
            instance = new QiniuUploadUtil();
        }
        return instance;
    }

    public interface UploadCallBack {
        void uploadComplete(boolean success, List<String> urls);

        void progressCallBack(int totalError, int successCount, int failCount);
    }

    /**
     * @param type  文件类型（5 头像，6 身份证，8 动态，9 群头像 …）
     * @param files 文件
     */
    public void upload(final int type, final List<File> files, final UploadCallBack callBack) {
        // Returns at once; the caller learns the outcome only through the callback.
        Schedulers.io().scheduleDirect(() -> {
            List<String> urls = new ArrayList<>();
            int fail = 0;
            try {
                // blockingFirst waits on this io thread for the first token response, so files are
                // sent only after the token arrives.
                String token = RetrofitHelper.getInstance().getApiHelper().getQiniuToken().blockingFirst().getData();
                for (File file : files) {
                    String url = uploadFile(token, type, file);
                    if (url == null) {
                        fail++;
                    } else {
                        urls.add(url);
                    }
                    // Effectively final copies for the lambda; the first argument is the total
                    // file count. With 3 files where the second fails, the calls are (3,1,0),
                    // (3,1,1), (3,2,1).
                    final int success = urls.size(), failCount = fail;
                    handler.post(() -> callBack.progressCallBack(files.size(), success, failCount));
                }
            } catch (Exception e) {
                // Any exception, from the token call or from a request, marks every file failed,
                // so addresses already collected are dropped.
                fail = files.size();
            }
            final boolean ok = fail == 0;
            // One failure discards all addresses: 2 of 3 uploaded still reports false with an
            // empty list.
            final List<String> result = ok ? urls : new ArrayList<>();
            handler.post(() -> callBack.uploadComplete(ok, result));
        });
    }

    private String uploadFile(String token, int type, File file) throws Exception {
        // A missing file or a directory counts as a failure and sends no request.
        if (!file.isFile()) {
            return null;
        }
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("token", token == null ? "" : token)
                .addFormDataPart("type", String.valueOf(type))
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file))
                .build();
        // The URL is formed by plain concatenation, and the reply is parsed below with plain Gson
        // rather than through a Retrofit converter.
        Request request = new Request.Builder().url(RetrofitHelper.getBaseUrl() + "upload").post(body).build();
        try (Response response = OkHttpHelper.getInstance().getOkHttpClient().newCall(request).execute()) {
            DefaultStringBean bean = new Gson().fromJson(response.body().string(), DefaultStringBean.class);
            // An empty body parses to null, and a null bean or a code other than REQUEST_SUCCESS
            // returns null, which upload counts as a failure.
            return bean != null && bean.getCode() == HttpConstants.REQUEST_SUCCESS ? bean.getData() : null;
        }
    }
}
