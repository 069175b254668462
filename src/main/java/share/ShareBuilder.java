package share;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.fendeza.ddyj.widget.Platform;
import com.fendeza.ddyj.widget.UmengShare;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * 类的作用  组装网页分享内容，弹出平台选择后通过友盟分享
 */
public class ShareBuilder {

    private final Context context;
    private String title;
    private String description;
    private String imgLogo;
    private String url;
    private UmengShare.OnShareListener listener;

    public ShareBuilder(Context context) {
        this.context = context;
    }

    public ShareBuilder title(String title) {
        this.title = title;
        return this;
    }

    public ShareBuilder description(String description) {
        this.description = description;
        return this;
    }

    public ShareBuilder imgLogo(String imgLogo) {
        this.imgLogo = imgLogo;
        return this;
    }

    public ShareBuilder url(String url) {
        this.url = url;
        return this;
    }

    public ShareBuilder setListener(UmengShare.OnShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        Platform[] platforms = Platform.values();
        String[] titles = new String[platforms.length];
        for (int i = 0; i < platforms.length; i++) {
            titles[i] = platforms[i].getTitle();
        }
        new AlertDialog.Builder(context)
                .setTitle("分享到")
                .setItems(titles, (dialog, which) -> share(platforms[which]))
                .setNegativeButton("取消", null)
                .show();
    }

    private void share(Platform platform) {
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        web.setDescription(description);
        web.setThumb(new UMImage(context, imgLogo));
        new ShareAction((Activity) context)
                .withMedia(web)
                .setPlatform(platform.getMedia())
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA media) {
                        if (listener != null) {
                            listener.onStart(platform);
                        }
                    }

                    @Override
                    public void onResult(SHARE_MEDIA media) {
                        if (listener != null) {
                            listener.onSucceed(platform);
                        }
                    }

                    @Override
                    public void onError(SHARE_MEDIA media, Throwable t) {
                        if (listener != null) {
                            listener.onError(platform, t);
                        }
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA media) {
                        if (listener != null) {
                            listener.onCancel(platform);
                        }
                    }
                })
                .share();
    }
}
