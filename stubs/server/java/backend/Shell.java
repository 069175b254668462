/*
 * Backend stand-in, area: app shell: config, home pop-ups, unread counts, the online help-desk page.
 */
package backend;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

final class Shell {
    private final Backend b;

    Shell(Backend b) {
        this.b = b;
        b.seed("shell");
        for (Map<String, Object> ad : b.table("homeAd")) {
            b.files.put(String.valueOf(ad.get("imageUrl")), poster(String.valueOf(ad.get("color"))));
        }
        b.route("/androidConfig", r -> {
            List<Map<String, Object>> rows = b.table("androidConfig");
            return rows.isEmpty() ? null : rows.get(rows.size() - 1);
        });
        b.route("/notice/noRead", r -> {
            Object uid = r.user().get("id");
            int n = b.where("notice", x -> (String.valueOf(x.getOrDefault("uid", "")).isEmpty()
                    || Backend.same(x.get("uid"), uid))
                    && b.where("noticeRead", y -> Backend.same(y.get("uid"), uid)
                            && Backend.same(y.get("noticeId"), x.get("id"))).isEmpty()).size();
            return Backend.map("noReadNum", n, "noRead", n > 0);
        });
        b.route("/home/adPopup", r -> ad(r.str("cityId")));
        b.page("/kefu/chat", r -> "<html><head><meta name=\"viewport\" content=\"width=device-width\"></head><body>"
                + "<h3>在线客服</h3><p>用户 " + r.str("uid") + "，手机 " + r.str("mobile") + "</p>"
                + "<p>在线客服暂不可用，请在意见反馈中留言或拨打客服电话。</p></body></html>");
        b.route("/needsNoComment", r -> {
            Object uid = r.user().get("id");
            for (Map<String, Object> n : b.where("need", x -> Backend.same(x.get("uid"), uid)
                    && List.of("2", "3").contains(String.valueOf(x.get("status"))))) {
                if (b.first("comment", "needsId", n.get("id")) == null) {
                    return Backend.map("id", String.valueOf(n.get("id")));
                }
            }
            return null;
        });
    }

    /** The newest ad for the city (an ad without cityId runs everywhere), its image on this server. */
    private Object ad(String cityId) {
        List<Map<String, Object>> rows = b.where("homeAd", x -> String.valueOf(x.get("cityId")).isEmpty()
                || Backend.same(x.get("cityId"), cityId));
        if (rows.isEmpty()) {
            return null;
        }
        Map<String, Object> ad = new LinkedHashMap<>(rows.get(rows.size() - 1));
        ad.put("imageUrl", b.baseUrl() + "/files/" + ad.get("imageUrl"));
        return ad;
    }

    /** The ad's picture as the operator uploaded it: a poster in the ad's colour. */
    private static byte[] poster(String color) {
        BufferedImage img = new BufferedImage(600, 800, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        Color c = Color.decode(color);
        g.setPaint(new GradientPaint(0, 0, c, 0, 800, c.darker().darker()));
        g.fillRoundRect(0, 0, 600, 800, 60, 60);
        g.setColor(new Color(255, 220, 120));
        g.fillOval(150, 200, 300, 300);
        g.fillRoundRect(120, 600, 360, 90, 45, 45);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
