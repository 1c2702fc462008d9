// Stand-in for the app's backend (outside code that can't be had): a small working server for tests and local runs.
package stubs.server;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

/** The web pages the server serves: card payment page, callbacks, report pages, PDF, feedback form, car image. */
final class Pages {
    private Pages() { }

    /** A non-JSON answer: HTML, binary, or a redirect when location is set. */
    record Page(int status, String contentType, byte[] body, String location) {
        static Page html(int status, String title, String body) {
            String doc = "<!DOCTYPE html><html lang=\"ru\"><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                    + "<title>" + esc(title) + "</title><style>body{font-family:sans-serif;margin:24px;max-width:640px}"
                    + "a.btn{display:inline-block;padding:12px 20px;margin:8px 8px 0 0;border-radius:8px;color:#fff;text-decoration:none}"
                    + ".pay{background:#1a9d4b}.fail{background:#c62828}td{padding:4px 12px 4px 0}</style></head><body>"
                    + "<h1>" + esc(title) + "</h1>" + body + "</body></html>";
            return new Page(status, "text/html; charset=utf-8", doc.getBytes(StandardCharsets.UTF_8), null);
        }
        static Page redirect(String url) { return new Page(302, "text/plain; charset=utf-8", new byte[0], url); }
    }

    static String esc(Object o) {
        return String.valueOf(o).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    static Page index(String base) {
        return Page.html(200, "Stand-in backend", "<p>Base URL: " + esc(base) + "</p><ul><li><a href=\"report/example\">Пример отчёта</a></li>"
                + "<li><a href=\"feedback\">Обратная связь</a></li></ul>");
    }

    static Page payPage(Backend b, long orderId) {
        Backend.Order o = b.order(orderId);
        if (o == null || !"card".equals(o.payType)) return Page.html(404, "Заказ не найден", "<p>Нет заказа " + orderId + "</p>");
        String body = "<p>Заказ №" + o.id + ", превью " + o.previewId + "</p><p>" + esc(o.product.title()) + " — " + esc(Backend.rub(o.price)) + "</p>"
                + "<p>Статус: <b id=\"status\">" + esc(o.status) + "</b></p>";
        if ("wait".equals(o.status))
            body += "<a class=\"btn pay\" id=\"pay\" href=\"/pay/" + o.id + "/pay\">Pay</a><a class=\"btn fail\" id=\"fail\" href=\"/pay/" + o.id + "/fail\">Fail</a>";
        return Page.html(200, "Оплата картой", body);
    }

    /** Settles a waiting card order (pay or fail) and redirects to the app's callback URL for its final status. */
    static Page payAction(Backend b, long orderId, boolean paid) {
        Backend.Order o;
        synchronized (b) {
            o = b.order(orderId);
            if (o == null || !"card".equals(o.payType)) return Page.html(404, "Заказ не найден", "<p>Нет заказа " + orderId + "</p>");
            b.settle(o, paid);
        }
        return Page.redirect("completed".equals(o.status) ? o.successUrl : o.failUrl);
    }

    static Page callback(boolean success) {
        return success ? Page.html(200, "Оплата прошла", "<p>Спасибо! Отчёт формируется.</p>")
                : Page.html(200, "Оплата не прошла", "<p>Попробуйте ещё раз.</p>");
    }

    private static String reportBody(String brand, String model, int year, String vin, String engine, String power, boolean ready) {
        String rows = "<table><tr><td>Марка</td><td id=\"brand\">" + esc(brand) + "</td></tr><tr><td>Модель</td><td id=\"model\">" + esc(model)
                + "</td></tr><tr><td>Год выпуска</td><td id=\"year\">" + year + "</td></tr><tr><td>VIN</td><td id=\"vin\">" + esc(vin)
                + "</td></tr><tr><td>Двигатель</td><td>" + esc(engine) + " л, " + esc(power) + " л.с.</td></tr></table>";
        if (!ready) return rows + "<p id=\"state\">Отчёт формируется, обновите страницу позже.</p>";
        return rows + "<h2>Проверки</h2><ul id=\"checks\"><li>Владельцев по ПТС: 2</li><li>ДТП: не найдено</li><li>Залоги: не найдено</li>"
                + "<li>Ограничения на регистрацию: не найдено</li><li>Последний пробег: 84 500 км</li></ul>";
    }

    static Page report(Backend b, String id) {
        Backend.Report r = b.reportByUuidOrShare(id);
        if (r == null) return Page.html(404, "Отчёт не найден", "<p>Нет такого отчёта.</p>");
        return Page.html(200, "Отчёт " + r.car.brand() + " " + r.car.model(),
                reportBody(r.car.brand(), r.car.model(), r.year, r.vin, r.car.engine(), r.car.power(), r.ready));
    }

    static Page example() {
        return Page.html(200, "Пример отчёта", reportBody("Toyota", "Camry", 2017, "XW7BF4FK00S000001", "2.5", "181", true));
    }

    static Page pdf(Backend b, String share) {
        Backend.Report r = b.reportByUuidOrShare(share);
        if (r == null) return Page.html(404, "Отчёт не найден", "<p>Нет такого отчёта.</p>");
        List<String> lines = List.of("Vehicle history report", r.car.brand() + " " + r.car.model() + ", " + r.year, "VIN: " + r.vin,
                "Engine: " + r.car.engine() + " l, " + r.car.power() + " hp", r.ready ? "Accidents: none found" : "Report is being prepared");
        StringBuilder text = new StringBuilder("BT /F1 14 Tf 50 790 Td 18 TL");
        for (String l : lines) text.append(" (").append(l.replaceAll("[^\\x20-\\x7E]", "?").replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") '");
        text.append(" ET");
        String[] objs = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objs.length];
        for (int i = 0; i < objs.length; i++) { offsets[i] = pdf.length(); pdf.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n"); }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) pdf.append(String.format("%010d 00000 n \n", off));
        pdf.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return new Page(200, "application/pdf", pdf.toString().getBytes(StandardCharsets.ISO_8859_1), null);
    }

    private static byte[] carPng;

    static synchronized Page carImage() throws IOException {
        if (carPng == null) {
            System.setProperty("java.awt.headless", "true");
            BufferedImage img = new BufferedImage(160, 100, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.setColor(new Color(0xE8EEF5)); g.fillRect(0, 0, 160, 100);
            g.setColor(new Color(0x3A6EA5)); g.fillRoundRect(20, 40, 120, 30, 12, 12); g.fillRoundRect(45, 22, 65, 26, 10, 10);
            g.setColor(Color.DARK_GRAY); g.fillOval(35, 60, 22, 22); g.fillOval(103, 60, 22, 22);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            carPng = out.toByteArray();
        }
        return new Page(200, "image/png", carPng, null);
    }

    static Page feedbackForm(String notice) {
        StringBuilder opts = new StringBuilder();
        for (String[] t : Backend.THEMES) opts.append("<option value=\"").append(t[0]).append("\">").append(esc(t[1])).append("</option>");
        return Page.html(200, "Обратная связь", (notice == null ? "" : "<p id=\"notice\">" + esc(notice) + "</p>")
                + "<form method=\"post\" action=\"/feedback\"><p><input name=\"user_email\" type=\"email\" placeholder=\"E-mail\" required></p>"
                + "<p><input name=\"user_name\" placeholder=\"Имя\"></p><p><select name=\"theme_id\">" + opts + "</select></p>"
                + "<p><textarea name=\"message\" rows=\"6\" cols=\"40\" placeholder=\"Сообщение\" required></textarea></p>"
                + "<p><button type=\"submit\">Отправить</button></p></form>");
    }

    static Page feedbackPost(Backend b, Map<String, String> form) {
        try {
            b.sendFeedback(Backend.obj("user_email", form.get("user_email"), "user_name", form.get("user_name"),
                    "theme_id", form.get("theme_id"), "message", form.get("message")), "web");
            return Page.html(200, "Спасибо!", "<p id=\"notice\">Сообщение отправлено.</p>");
        } catch (Backend.Fail f) {
            Page p = feedbackForm(f.getMessage());
            return new Page(f.code, p.contentType(), p.body(), null);
        }
    }
}
