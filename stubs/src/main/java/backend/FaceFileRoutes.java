/*
 * Part of the backend stand-in (BackendServer): the face, real-name and file endpoints. A collected
 * face is kept on the user; a face match compares the two stored images themselves (a grey-scale
 * thumbnail of each, correlated) and answers the score; a real-name registration is checked and
 * kept on the user, which the real-name info then shows. The files in backend/files/ are served
 * for download at files/<name>, beside the uploaded ones.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.URLDecoder;

import javax.imageio.ImageIO;

final class FaceFileRoutes {
    /** The thumbnail edge in pixels on which two faces are compared. */
    private static final int SIDE = 32;
    /** The files served for download from the start, in backend/files/. */
    private static final String[] DOWNLOADS = {"site-safety-rules.txt", "u1001-idcard-front.png", "u1001-idcard-back.png"};
    /** The real-name fields a registration must carry, as RealNameParam sends them. */
    static final String[] REAL_NAME_FIELDS = {"userName", "idCard", "sex", "nationName", "birthday",
            "signOrgName", "validStart", "validEnd", "frontPicNoUrl", "backPicNoUrl"};

    static void add(BackendServer server) {
        for (String name : DOWNLOADS) {
            server.files.put(name, read("/backend/files/" + name));
        }
        server.routes.put("POST yjy/organ/get/face/collection", r -> {
            JsonObject user = r.user();
            String imgUrl = r.body("imgUrl");
            image(server, imgUrl);
            user.addProperty("faceCollection", imgUrl);
            server.log("face collected for " + user.get("phone").getAsString());
            return null;
        });
        server.routes.put("POST yjy/cloud/face/match", r -> {
            r.user();
            double[] mine = thumbnail(image(server, r.body("myFace")));
            double[] other = thumbnail(image(server, r.body("compareFace")));
            JsonObject match = new JsonObject();
            match.addProperty("score", String.format(java.util.Locale.ROOT, "%.2f", score(mine, other)));
            return match;
        });
        server.routes.put("POST yjy/organ/a/user/real/name/valid", r -> {
            JsonObject user = r.user();
            for (String field : REAL_NAME_FIELDS) {
                String value = r.body(field);
                if (value == null || value.isEmpty() || value.equals("识别失败")) {
                    throw new BackendServer.Failure(BackendServer.ERROR, "实名信息不完整");
                }
            }
            if (!r.body("idCard").matches("\\d{17}[\\dXx]")) {
                throw new BackendServer.Failure(BackendServer.ERROR, "身份证号码格式不正确");
            }
            // the ID card pictures are kept as the names of the files uploaded here
            String front = fileName(server, r.body("frontPicNoUrl"));
            String back = fileName(server, r.body("backPicNoUrl"));
            if (front == null || back == null) {
                throw new BackendServer.Failure(BackendServer.ERROR, "身份证图片不存在");
            }
            for (String field : REAL_NAME_FIELDS) {
                user.add(field, r.body.get(field));
            }
            user.addProperty("frontPicNoUrl", front);
            user.addProperty("backPicNoUrl", back);
            user.addProperty("isRealName", 1);
            return null;
        });
    }

    /** A field of the user's real-name info as the app reads it: the ID card pictures as URLs. */
    static JsonElement realNameField(BackendServer server, JsonObject user, String field) {
        JsonElement value = user.get(field);
        if (field.endsWith("PicNoUrl") && value != null && !value.isJsonNull()) {
            return new JsonPrimitive(server.baseUrl() + "files/" + value.getAsString());
        }
        return value;
    }

    /** The name under which a file that this server gave out at url is stored, or null. */
    private static String fileName(BackendServer server, String url) {
        String prefix = server.baseUrl() + "files/";
        String name = url == null || !url.startsWith(prefix) ? null : decode(url.substring(prefix.length()));
        return name != null && server.files.containsKey(name) ? name : null;
    }

    /** The stored picture behind a fileUrl that this server gave out. */
    private static BufferedImage image(BackendServer server, String url) throws BackendServer.Failure {
        String name = fileName(server, url);
        BufferedImage image;
        try {
            image = name == null ? null : ImageIO.read(new ByteArrayInputStream(server.files.get(name)));
        } catch (IOException e) {
            image = null;
        }
        if (image == null) {
            throw new BackendServer.Failure(BackendServer.ERROR, "图片不存在");
        }
        return image;
    }

    /** The image scaled to SIDE x SIDE grey values. */
    private static double[] thumbnail(BufferedImage image) {
        BufferedImage small = new BufferedImage(SIDE, SIDE, BufferedImage.TYPE_BYTE_GRAY);
        Graphics2D g = small.createGraphics();
        g.drawImage(image, 0, 0, SIDE, SIDE, null);
        g.dispose();
        double[] grey = new double[SIDE * SIDE];
        small.getRaster().getPixels(0, 0, SIDE, SIDE, grey);
        return grey;
    }

    /** 0 to 100: the correlation of the two thumbnails, or of their mean levels when one is flat. */
    private static double score(double[] a, double[] b) {
        double meanA = mean(a);
        double meanB = mean(b);
        double ab = 0;
        double aa = 0;
        double bb = 0;
        for (int i = 0; i < a.length; i++) {
            ab += (a[i] - meanA) * (b[i] - meanB);
            aa += (a[i] - meanA) * (a[i] - meanA);
            bb += (b[i] - meanB) * (b[i] - meanB);
        }
        if (aa == 0 || bb == 0) {
            return 100 - Math.abs(meanA - meanB) * 100 / 255;
        }
        return Math.max(0, ab / Math.sqrt(aa * bb)) * 100;
    }

    private static double mean(double[] values) {
        double sum = 0;
        for (double value : values) {
            sum += value;
        }
        return sum / values.length;
    }

    private static String decode(String name) {
        try {
            return URLDecoder.decode(name, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] read(String resource) {
        try {
            return BackendServer.bytes(FaceFileRoutes.class.getResourceAsStream(resource));
        } catch (IOException | NullPointerException e) {
            throw new IllegalStateException(resource, e);
        }
    }

    private FaceFileRoutes() {
    }
}
