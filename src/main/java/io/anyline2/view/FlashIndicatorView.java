/*
 * Shows a bitmap at 60% opacity and positions it either next to a given rectangle or at the top or
 * bottom right of the view. The constructor reads a raw resource, decodes the Base64 bytes held in
 * the read buffer into a bitmap, and compares the SHA-512 hex digest of the decoded bytes with a
 * fixed value, throwing on mismatch. placeBesideRect and placeAtAlignment both make the image 150
 * dp wide, keep its aspect ratio, set the drawable's bounds and invalidate; onDraw then draws the
 * drawable within those bounds.
 */
package io.anyline2.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.util.Base64;
import android.view.View;

import at.bravalia.anyline.R;

import io.anyline.plugin.config.FlashConfig;
import io.anyline2.util.DimensUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

final class FlashIndicatorView extends View {

    /**
     * Set only in the constructor; it stays null if an IOException is raised while reading, since
     * that exception is caught and ignored.
     */
    private BitmapDrawable drawable;

    FlashIndicatorView(Context context) {
        super(context);

        try (InputStream inputStream = context.getResources().openRawResource(R.raw.al_d6f3e042d13f4cc06b77dbdb2d2dcebaf46326e6)) {
            try (ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream()) {
                int bufferSize = 7137;
                byte[] buffer = new byte[bufferSize];

                int count;
                // Reads until read returns -1 at end of stream, appending each chunk of up to
                // bufferSize bytes to byteBuffer.
                while ((count = inputStream.read(buffer, 0, bufferSize)) != -1) {
                    byteBuffer.write(buffer, 0, count);
                }
                byteBuffer.flush();
                byte[] dec = Base64.decode(buffer, Base64.DEFAULT);
                Bitmap image = BitmapFactory.decodeByteArray(dec, 0, dec.length);
                drawable = new BitmapDrawable(context.getResources(), image);

                // the decoded image has to match its expected SHA-512 digest
                try {
                    // If SHA-512 is unavailable the NoSuchAlgorithmException is also turned into a
                    // RuntimeException, so construction fails whenever the check cannot pass.
                    MessageDigest digest = MessageDigest.getInstance("SHA-512");
                    digest.update(dec);
                    byte[] digest2 = digest.digest();
                    StringBuilder sb = new StringBuilder();
                    for (byte b : digest2) {
                        // Each byte becomes two lowercase hex digits, so the 64-byte digest yields
                        // a 128-character string that must match exactly.
                        sb.append(String.format("%02x", b));
                    }
                    if (!sb.toString().equals("c1baa419cda48a146826215a955add5b32c8812ddaf1498bbea5a860e5e0b9c5cba6085c6b567767769c9d94e96d233e47f70bd62926e08ecf523bc9ffd90c84")) {
                        throw new RuntimeException();
                    }
                } catch (NoSuchAlgorithmException e) {
                    throw new RuntimeException();
                }
                // Applied to the whole view, and only after the digest check has passed.
                setAlpha(0.6F);
            }
        } catch (IOException ex) {
            // do nothing
        }
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Draws within the bounds set by a place method; a Drawable's bounds start empty, so
        // nothing shows before one has run.
        drawable.draw(canvas);
    }

    final void placeBesideRect(RectF rect) {
        int bgPad = DimensUtil.getPixFromDp(getContext(), 8);

        int flashPadding = bgPad / 2;

        int originalWidth = Math.round(rect.right - rect.left);
        int originalHeight = Math.round(rect.bottom - rect.top);

        int availableHeight = getHeight();

        // Height follows the bitmap's aspect ratio, e.g. a 300 x 100 bitmap gives ratio 3, so if
        // 150 dp is 450 px the height is 150.
        float ratio = (float) drawable.getIntrinsicWidth() / drawable.getIntrinsicHeight();
        int width = DimensUtil.getPixFromDp(getContext(), 150);
        int height = Math.round(width / ratio);

        // left holds the intended right edge, flashPadding inside the rect's right, until the
        // width is subtracted further down.
        int left = Math.round(rect.right - flashPadding);
        int top = Math.round(rect.bottom + bgPad);

        // When the image is wider than the rect, its right edge is set half a width past the
        // rect's centre, centring it on the rect, then kept within getRight() and getLeft() with
        // flashPadding.
        if (width > originalWidth) {
            int horizontalCenterRect = Math.round(rect.right - originalWidth / 2f);
            int horizontalCenterButton = Math.round(width / 2f + horizontalCenterRect);

            if (horizontalCenterButton > getRight()) {
                horizontalCenterButton = Math.round(getRight() - flashPadding);
            }

            int newLeft = horizontalCenterButton - width;
            if (newLeft < getLeft()) {
                horizontalCenterButton = Math.round(getLeft() + flashPadding + width);
            }

            left = horizontalCenterButton;
        }

        // True when the image and a bgPad margin fit below the rect within the view height.
        boolean hasSpaceBelow = top + height + bgPad <= availableHeight;
        boolean rectIsWideEnough = originalWidth >= width + flashPadding;
        boolean rectIsHighEnough = originalHeight >= height * 3;

        // Without room below, a rect wide enough for the image plus padding and at least three
        // image heights tall holds the image inside its bottom edge; otherwise the image goes
        // above the rect if that stays below getTop(), and else it stays below.
        if (!hasSpaceBelow && rectIsWideEnough && rectIsHighEnough) {
            top = Math.round(rect.bottom - height - flashPadding);
        } else if (!hasSpaceBelow && rect.top - (height + flashPadding) > getTop()) {
            top = Math.round(rect.top - (height + flashPadding));
        }

        int bottom = top + height;
        int right = left;
        // The stored right edge becomes the final left; if that reaches getLeft(), the image is
        // shifted to start flashPadding to the right of it.
        left -= width;

        if (left <= getLeft()) {
            left = getLeft() + flashPadding;
            right = left + width;
        }

        drawable.setBounds(left, top, right, bottom);

        Rect bounds = new Rect(left, top, right, bottom);

        invalidate();
    }

    final void placeAtAlignment(FlashConfig.Alignment alignment) {
        int bgPad = DimensUtil.getPixFromDp(getContext(), 8);

        int flashPadding = bgPad / 2;
        int availableWidth = getWidth();
        int availableHeight = getHeight();
        float ratio = (float) drawable.getIntrinsicWidth() / drawable.getIntrinsicHeight();
        int width = DimensUtil.getPixFromDp(getContext(), 150);
        int height = Math.round(width / ratio);

        int right, left, bottom, top;

        // Only the three bottom alignments place the image at the bottom; all others use the top.
        // Every case is right-aligned, e.g. view width 1080, image 450 and padding 12 give left
        // 618.
        switch (alignment) {
            case BOTTOM_RIGHT:
            case BOTTOM_LEFT:
            case BOTTOM:
                top = availableHeight - height - flashPadding;
                left = availableWidth - width - flashPadding;
                right = left + width;
                bottom = top + height;
                break;
            default:
                top = flashPadding;
                left = availableWidth - width - flashPadding;
                right = left + width;
                bottom = top + height;
        }

        drawable.setBounds(left, top, right, bottom);

        Rect bounds = new Rect(left, top, right, bottom);

        invalidate();
    }
}
