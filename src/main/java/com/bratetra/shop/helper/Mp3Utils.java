/*
 * Plays bundled notification sounds. init copies each audio asset into the directory given by
 * Utils.getBasePath on a background thread, and play loads the copied file by name into one shared
 * MediaPlayer. Calling play again or calling stop resets that player, which cuts off any sound in
 * progress.
 */
package com.bratetra.shop.helper;

import android.content.Context;
import android.media.MediaPlayer;

import com.bratetra.shop.utils.L;
import com.bratetra.shop.utils.ThreadUtils;
import com.bratetra.shop.utils.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

public class Mp3Utils {

    public static final String newOrder="newOrder.mp3";
    public static final String orderCancelTips ="order_cancel.mp3";
    public static final String newOrder1 ="new_order1.mp3";
    public static final String timeOut ="timeOut.mp3";
    public static final String wu_chongfuhexiao ="wu_chongfuhexiao.mp3";
    public static final String yourOrderIsHx ="self_get_goods.mp3";

    private static Mp3Utils mp3Utils;
    private final MediaPlayer mediaPlayer = new MediaPlayer();

    /**
     * Created on the first call, after which every caller shares the same MediaPlayer.
     */
    public static Mp3Utils getInstance() {
        if (mp3Utils == null) {
            mp3Utils = new Mp3Utils();
        }
        return mp3Utils;
    }

    /**
     * fileName should be one of the constants above, copied by init first. If the file is absent,
     * the exception is caught and logged, and nothing plays.
     */
    public void play(String fileName) {
        try {
            mediaPlayer.reset();  //切换歌曲的时候调用这个，可以免重复new
            File file = new File(Utils.getBasePath(), fileName);
            //fileName是音频格式文件名字
            mediaPlayer.setDataSource(file.getPath()); //设置播放源
            mediaPlayer.prepareAsync();
            //准备异步播放
            mediaPlayer.setOnPreparedListener(mp -> ThreadUtils.scheduledExecutorService.schedule(mediaPlayer::start, 1000, TimeUnit.MILLISECONDS)); //异步准备完毕，设置监听开启播放音乐
            L.d("播放音乐");
        } catch (Exception e) {
            L.d("出现异常");
            L.d(e);
            e.printStackTrace();
        }
    }

    public void stop() {
        L.d("停止播放音乐");
        mediaPlayer.reset(); //切换歌曲的时候调用这个，可以免重复new
    }

    /**
     * 初始化文件路径：将 assets 中的音频复制到本地目录
     */
    public void init(Context context) {
        // The copies run in sequence, and an IOException stops the remaining ones.
        ThreadUtils.scheduledExecutorService.execute(() -> {
            try {
                copy(Mp3Utils.newOrder1, context);
                copy(Mp3Utils.newOrder, context);
                copy(Mp3Utils.timeOut, context);
                copy(Mp3Utils.wu_chongfuhexiao, context);
                copy(Mp3Utils.orderCancelTips, context);
                copy(Mp3Utils.yourOrderIsHx, context);
                L.d("文件复制成功");
            } catch (IOException e) {
                L.d("复制文件时出错");
                L.e(e);
            }
        });
    }

    private void copy(String fileName, Context context) throws IOException {
        // An existing file with this name is overwritten on each init.
        File file = new File(Utils.getBasePath(), fileName);
        try (InputStream asset = context.getAssets().open(fileName);
             FileOutputStream fos = new FileOutputStream(file)) {
            // Reads in 1 KB chunks and writes only the bytes read, so a short last chunk adds no
            // stale data.
            byte[] buffer = new byte[1024];
            int size;
            while (-1 != (size = asset.read(buffer))) {
                fos.write(buffer, 0, size);
            }
        }
    }
}
