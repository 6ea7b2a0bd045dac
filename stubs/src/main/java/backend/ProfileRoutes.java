/*
 * Part of the backend stand-in (see BackendServer): the profile and QR code endpoints. The user's
 * avatar and basic info, writing an account off, the app download QR code (a real QR image made
 * with the served zxing core, UTF-8) and its link, sent on to the release's download link, the web
 * login confirmed by a scan, the direct links of scanned codes, and the scanned business codes with
 * the enterprises and parks they name (backend/qrcodes.json).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Base64;
import java.util.EnumMap;
import java.util.Map;
import java.util.TreeMap;

import javax.imageio.ImageIO;

public final class ProfileRoutes {

    static void add(BackendServer server) {
        JsonObject codes = BackendServer.resource("/backend/qrcodes.json").getAsJsonObject();

        server.routes.put("POST yjy/organ/a/user/avatar/update", r -> {
            JsonObject user = r.user();
            String url = r.body("url");
            String userId = r.body("userId");
            if (userId != null && !userId.equals(user.get("userId").getAsString())) {
                throw new BackendServer.Failure(BackendServer.ERROR, "不能修改他人的头像");
            }
            String prefix = server.baseUrl() + "files/";
            if (url == null || !url.startsWith(prefix) || !server.files.containsKey(url.substring(prefix.length()))) {
                throw new BackendServer.Failure(BackendServer.ERROR, "头像文件不存在");
            }
            user.addProperty("avatar", url);
            return url;
        });
        server.routes.put("POST yjy/organ/a/user/basic/info/update", r -> {
            JsonObject user = r.user();
            String userName = r.body("userName");
            if (userName != null && userName.trim().isEmpty()) {
                throw new BackendServer.Failure(BackendServer.ERROR, "姓名不能为空");
            }
            for (String name : new String[]{"userName", "birthday", "idCard", "nation", "sex"}) {
                JsonElement value = r.body.get(name);
                if (value != null && !value.isJsonNull()) {
                    user.add(name, value);
                }
            }
            return null;
        });
        server.routes.put("POST yjy/cloud/a/user/writtenOff", r -> {
            JsonObject user = r.user();
            String phone = server.decrypt(r.body("phone"));
            if (!phone.equals(user.get("phone").getAsString())) {
                throw new BackendServer.Failure(BackendServer.ERROR, "手机号与当前账号不符");
            }
            server.checkCode(phone, server.decrypt(r.body("captcha")));
            server.usersByPhone.remove(phone);
            server.log("written off " + phone);
            return null;
        });
        server.routes.put("POST yjy/general/p/common/qrcode", r -> {
            String domain = r.body("serviceDomain");
            String redirect = r.body("redirectUrl");
            int width = r.body.has("width") ? r.body.get("width").getAsInt() : 0;
            int height = r.body.has("height") ? r.body.get("height").getAsInt() : 0;
            if (domain == null || redirect == null || width <= 0 || height <= 0) {
                throw new BackendServer.Failure(BackendServer.ERROR, "二维码参数不完整");
            }
            String link = domain + redirect + "?type=" + r.body("type");
            JsonElement extend = r.body.get("extend");
            if (extend != null && extend.isJsonObject() && extend.getAsJsonObject().has("qrCodeType")) {
                link += "&qrCodeType=" + extend.getAsJsonObject().get("qrCodeType").getAsString();
            }
            return "data:image/png;base64," + Base64.getEncoder().encodeToString(png(link, width, height));
        });
        server.routes.put("GET yjy/general/a/qrcode/callback/download/app", r -> new BackendServer.Redirect(server.downloadUrl()));
        server.routes.put("GET yjy/cloud/login/qrcode/authorization", r -> {
            JsonObject user = r.user();
            String token = r.query.get("token");
            if (token == null || token.isEmpty()) {
                throw new BackendServer.Failure(BackendServer.ERROR, "二维码已失效");
            }
            server.log("web login " + token + " confirmed by " + user.get("phone").getAsString());
            return null;
        });
        server.routes.put("GET yjy/general/a/qrcode/direct", r -> {
            server.log("direct " + r.user().get("phone").getAsString() + " " + new TreeMap<>(r.query));
            return null;
        });
        server.routes.put("GET porgan/a/qrcode/info", r -> {
            r.user();
            JsonElement code = codes.getAsJsonObject("qrcodes").get(String.valueOf(r.query.get("qrcodeUuid")));
            if (code == null) {
                throw new BackendServer.Failure(BackendServer.ERROR, "二维码不存在");
            }
            JsonObject answer = code.getAsJsonObject().deepCopy();
            JsonObject data = answer.getAsJsonObject("qrcodeData");
            if (data.has("signUrl")) {
                data.addProperty("signUrl", server.baseUrl() + data.get("signUrl").getAsString());
            }
            return answer;
        });
        server.routes.put("GET porgan/a/enterprise/enterpriseQrcode/bindUserSubmit", r -> {
            JsonObject user = r.user();
            String uuid = r.query.get("busBusinessUuid");
            entry(codes, "enterprises", uuid, r, "企业不存在");
            if (!user.has("enterprises")) {
                user.add("enterprises", new JsonArray());
            }
            if (user.getAsJsonArray("enterprises").contains(new JsonPrimitive(uuid))) {
                throw new BackendServer.Failure(BackendServer.ERROR, "您已是该企业成员");
            }
            user.getAsJsonArray("enterprises").add(uuid);
            server.log("join " + uuid + " " + user.get("phone").getAsString());
            return null;
        });
        server.routes.put("GET porgan/a/park/queryAppParkInfo",
                r -> entry(codes, "parks", r.query.get("bpParkUuid"), r, "园区不存在"));
    }

    /** The entry uuid of the group in qrcodes.json, for a logged-in user's request. */
    private static JsonObject entry(JsonObject codes, String group, String uuid, BackendServer.Request r, String missing)
            throws BackendServer.Failure {
        r.user();
        JsonElement entry = uuid == null ? null : codes.getAsJsonObject(group).get(uuid);
        if (entry == null) {
            throw new BackendServer.Failure(BackendServer.ERROR, missing);
        }
        return entry.getAsJsonObject();
    }

    /**
     * The QR code of text (UTF-8) as a black on white PNG of width x height. zxing's finder misreads a few
     * codes (about 3 in 1,000) drawn with the mask the encoder prefers, so the first mask whose
     * code reads back is drawn. The tests draw the codes they scan with it too.
     */
    public static byte[] png(String text, int width, int height) throws BackendServer.Failure {
        try {
            int[] pixels = new int[width * height];
            Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            for (int mask = 0; mask < 8; mask++) {
                hints.put(EncodeHintType.QR_MASK_PATTERN, mask);
                BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, width, height, hints);
                for (int y = 0; y < height; y++) {
                    for (int x = 0; x < width; x++) {
                        pixels[y * width + x] = matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
                    }
                }
                if (readsBack(pixels, width, height)) {
                    break;
                }
            }
            BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
            image.setRGB(0, 0, width, height, pixels, 0, width);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return out.toByteArray();
        } catch (WriterException | IOException e) {
            throw new BackendServer.Failure(BackendServer.ERROR, "二维码生成失败");
        }
    }

    private static boolean readsBack(int[] pixels, int width, int height) {
        try {
            new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))));
            return true;
        } catch (NotFoundException e) {
            return false;
        }
    }

    private ProfileRoutes() {
    }
}
