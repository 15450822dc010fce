/*
 * Bitmap helpers. One crops an image to a centered square and masks it to a circle. The other
 * writes an image as PNG to one fixed path on external storage, replacing any earlier file there,
 * and returns that path.
 */
package com.velmemex.base.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Bitmap 帮助类
 *
 */
public class BitMapHelp {
    /**
     * 图片直接保存为圆形
     *
     * @param bitmap 传入Bitmap对象
     * @return Bitmap对象
     */
    public static Bitmap toRoundBitmap(Bitmap bitmap) {
        // The shorter side sets the square size. Tall images keep their top square, and wide ones
        // are trimmed equally on left and right. For example, 300×200 gives clip 50, source
        // 50..250 by 0..200, and a 200×200 output with radius 100.
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        float roundPx;
        float left, top, right, bottom, dst_left, dst_top, dst_right, dst_bottom;
        if (width <= height) {
            // Integer division runs before the float assignment, so an odd side of 201 gives a
            // radius of 100.
            roundPx = width / 2;
            top = 0;
            bottom = width;
            left = 0;
            right = width;
            height = width;
            dst_left = 0;
            dst_top = 0;
            dst_right = width;
            dst_bottom = width;
        } else {
            roundPx = height / 2;
            float clip = (width - height) / 2;
            left = clip;
            right = width - clip;
            top = 0;
            bottom = height;
            width = height;
            dst_left = 0;
            dst_top = 0;
            dst_right = height;
            dst_bottom = height;
        }

        Bitmap output = Bitmap.createBitmap(width,
                height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        final int color = 0xff424242;
        final Paint paint = new Paint();
        final Rect src = new Rect((int) left, (int) top, (int) right, (int) bottom);
        final Rect dst = new Rect((int) dst_left, (int) dst_top, (int) dst_right, (int) dst_bottom);
        final RectF rectF = new RectF(dst);

        paint.setAntiAlias(true);

        // Clears the canvas to fully transparent, so pixels outside the circle stay transparent in
        // the result.
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(color);
        // With a radius of half the side, the rounded rectangle is a full circle that serves as
        // the mask.
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);// 画圆角矩形，第一个参数为图形显示区域，第二个参数和第三个参数分别是水平圆角半径和垂直圆角半径。

        // SRC_IN keeps pixels of the drawn bitmap only where the circle already has coverage.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, src, dst, paint); //以Mode.SRC_IN模式合并bitmap和已经draw了的Circle

        return output;
    }

    public static String saveBitmapToFile(Bitmap bitmap) throws IOException {
        FileOutputStream fOut;
        String HeBing;
        String _strSaveFilePath;
        _strSaveFilePath = "/sdcard/SampleApp/image/";
        // The path ends with a separator, so cutting at its last index drops the trailing slash
        // and mkdirs creates the image directory itself.
        int i1 = _strSaveFilePath.lastIndexOf(File.separator);
        String dir = _strSaveFilePath.substring(0, i1);
        File destDir = new File(dir);
        if (!destDir.exists())
            destDir.mkdirs();
        File file;
        HeBing = "qdpic.png";
        file = new File(_strSaveFilePath, HeBing);
        //如果目标文件已经存在，则删除。产生覆盖旧文件的效果
        if (file.exists())
            file.delete();
        fOut = new FileOutputStream(file);

        // PNG is lossless, so Android ignores the quality value of 90.
        bitmap.compress(Bitmap.CompressFormat.PNG, 90, fOut);
        fOut.flush();
        fOut.close();
        // Every call returns the same path, so each save overwrites the previous image.
        return _strSaveFilePath + HeBing;
    }
}
