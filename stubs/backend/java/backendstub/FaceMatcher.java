// Stand-in replacement of the app's backend for local runs and tests: a plain pixel comparison in place of face recognition.
package backendstub;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import javax.imageio.ImageIO;

/** Both images are reduced to a 16x16 grey thumbnail; the score is their mean absolute difference (0..255). */
final class FaceMatcher {
    static final int SIZE = 16;
    static final double THRESHOLD = 20;

    /** Grey thumbnail of a JPEG or PNG, or null when ImageIO cannot decode it. */
    static double[] thumb(byte[] data) {
        BufferedImage img;
        try {
            img = ImageIO.read(new ByteArrayInputStream(data));
        } catch (IOException e) {
            return null;
        }
        if (img == null) return null;
        int w = img.getWidth(), h = img.getHeight();
        double[] sum = new double[SIZE * SIZE];
        int[] cnt = new int[SIZE * SIZE];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int rgb = img.getRGB(x, y);
                int cell = (int) ((long) y * SIZE / h) * SIZE + (int) ((long) x * SIZE / w);
                sum[cell] += (((rgb >> 16) & 255) * 299 + ((rgb >> 8) & 255) * 587 + (rgb & 255) * 114) / 1000.0;
                cnt[cell]++;
            }
        }
        for (int i = 0; i < sum.length; i++) sum[i] = cnt[i] == 0 ? 0 : sum[i] / cnt[i];
        return sum;
    }

    static double diff(double[] a, double[] b) {
        double d = 0;
        for (int i = 0; i < a.length; i++) d += Math.abs(a[i] - b[i]);
        return d / a.length;
    }
}
