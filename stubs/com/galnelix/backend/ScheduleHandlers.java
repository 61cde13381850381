// Stand-in for the app's backend server, which can't be had here: in-memory data, loopback only.
package com.galnelix.backend;

import com.galnelix.backend.Store.ApiError;
import com.galnelix.backend.Store.Order;
import com.galnelix.backend.Store.User;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.galnelix.backend.Store.BAD_REQUEST;
import static com.galnelix.backend.Views.m;

/** Appointment delivery: the days and time slots an appointment-delivery product can be delivered in (each slot takes
 * {@link #CAPACITY} deliveries), the slot a checkout offers and books, and the booked slot on the order (changed with its address). */
final class ScheduleHandlers {
    private ScheduleHandlers() {}

    static final int DAYS = 7, CAPACITY = 1;
    static final String[][] SLOTS = {{"09:00", "12:00"}, {"14:00", "18:00"}, {"18:00", "21:00"}};

    static void register(BackendStub s, Store st, Views v) {
        s.on("GET", "v2/app/schedule/delivery", r -> {
            User u = r.user();
            appointment(st, r.i("productId", 0));
            Map<String, Object> a = r.i("addressId", 0) > 0 ? st.address(u, r.i("addressId", 0)) : null;
            if (a == null && blank(r.s("address"))) throw new ApiError(BAD_REQUEST, "请选择收货地址");
            String[] at = r.s("location") == null ? null : r.s("location").split(",");
            String day = blank(r.s("deliveryDate")) ? days().get(0) : r.s("deliveryDate").split(" ")[0];
            List<Object> slots = new ArrayList<>();
            if (days().contains(day)) for (String[] t : SLOTS) slots.add(m("deliveryStartTime", t[0], "deliveryEndTime", t[1], "optional", free(st, day, t, null)));
            return m("lat", Double.parseDouble(at != null ? at[0] : coord(a, "latitude")), "lon", Double.parseDouble(at != null ? at[1] : coord(a, "longitude")),
                    "enableTimeSchedule", true, "dateSchedules", days(), "timeSchedules", slots);
        });
        s.on("GET", "v2/app/schedule/recent-time", r -> {
            appointment(st, r.i("productId", 0));
            if (blank(r.s("address"))) throw new ApiError(BAD_REQUEST, "请选择收货地址");
            String[] first = firstFree(st);
            return first == null ? m("lat", "0.0", "lon", "0.0", "optional", false)
                    : m("lat", "0.0", "lon", "0.0", "optional", true, "deliveryDate", first[0], "deliveryStartTime", first[1], "deliveryEndTime", first[2]);
        });

        // ---- the checkout offers the first free slot of an appointment-delivery product; the order books the slot named, or that one
        s.wrap("POST", "v2/order/pre/order", pre -> r -> {
            @SuppressWarnings("unchecked") Map<String, Object> po = (Map<String, Object>) pre.handle(r);
            String[] first = firstFree(st);
            for (Object mer : (List<?>) po.get("orderMerInfoList")) for (Object o : (List<?>) ((Map<?, ?>) mer).get("orderProductInfoList")) {
                @SuppressWarnings("unchecked") Map<String, Object> line = (Map<String, Object>) o;
                if (!st.appointments.contains(st.product(Long.parseLong((String) line.get("productId"))))) continue;
                line.put("pickType", "appointmentDelivery");
                Map<?, ?> a = (Map<?, ?>) po.get("address");
                line.put("shipping", m("isCloudSelfDelivery", false, "dateSchedules", first == null ? null : first[0], "deliveryStartTime", first == null ? null : first[1],
                        "deliveryEndTime", first == null ? null : first[2], "pointLat", coord(a, "latitude"), "pointLng", coord(a, "longitude")));
            }
            return po;
        });
        for (String path : new String[]{"v2/order/create", "api/front/order/create"}) s.wrap("POST", path, create -> r -> {
            User u = r.user();
            Store.PreOrder po = u.preOrders.get(r.s("preOrderNo"));
            if (po == null || po.lines.stream().noneMatch(l -> st.appointments.contains(l.product))) return create.handle(r);
            String[] slot = blank(r.s("dateSchedules")) ? firstFree(st) : new String[]{r.s("dateSchedules").split(" ")[0], r.s("deliveryStartTime"), r.s("deliveryEndTime")};
            if (slot == null || !offered(slot) || !free(st, slot[0], new String[]{slot[1], slot[2]}, null)) throw new ApiError(BAD_REQUEST, "该配送时段已约满，请重新选择");
            @SuppressWarnings("unchecked") Map<String, Object> created = (Map<String, Object>) create.handle(r);
            Map<String, Object> a = st.order(u, (String) created.get("orderNo")).address;
            a.put("dateSchedules", slot[0]);
            a.put("deliveryStartTime", slot[1]);
            a.put("deliveryEndTime", slot[2]);
            return created;
        });
        s.wrap("POST", "api/front/address/order/edit", edit -> r -> {
            Order o = st.order(r.user(), r.need("orderNo"));
            if (booked(st, o) && !blank(r.s("dateSchedules"))) {
                String[] slot = {r.s("dateSchedules").split(" ")[0], r.s("deliveryStartTime"), r.s("deliveryEndTime")};
                if (!offered(slot) || !free(st, slot[0], new String[]{slot[1], slot[2]}, o)) throw new ApiError(BAD_REQUEST, "该配送时段已约满，请重新选择");
            }
            return edit.handle(r);
        });

        // ---- an appointment-delivery order (Views gives it pickType appointmentDelivery) shows its booked slot, its address by parts and where it is delivered
        for (String path : new String[]{"POST api/front/order/detail/new", "POST api/front/order/presale/detail", "GET api/front/order/see/other/detail/{orderNo}"})
            s.wrap(path.split(" ")[0], path.split(" ")[1], detail -> r -> {
                @SuppressWarnings("unchecked") Map<String, Object> d = (Map<String, Object>) detail.handle(r);
                Order o = st.order(r.user(), r.need("orderNo"));
                if (!booked(st, o)) return d;
                d.put("deliveryType", "appointmentDelivery");
                @SuppressWarnings("unchecked") Map<String, Object> mer = (Map<String, Object>) d.get("merchantOrder");
                Map<String, Object> a = o.address;
                mer.putAll(m("dateSchedules", a.get("dateSchedules"), "deliveryStartTime", a.get("deliveryStartTime"), "deliveryEndTime", a.get("deliveryEndTime"),
                        "merProvince", a.get("province"), "merCity", a.get("city"), "merDistrict", a.get("district"), "street", a.getOrDefault("street", ""),
                        "noEncryptUserPhone", a.get("phone"), "pointLat", coord(a, a.containsKey("pointLat") ? "pointLat" : "latitude"), "pointLng", coord(a, a.containsKey("pointLng") ? "pointLng" : "longitude")));
                return d;
            });
    }

    static Store.Product appointment(Store st, long productId) {
        Store.Product p = st.product(productId);
        if (!st.appointments.contains(p)) throw new ApiError(BAD_REQUEST, "该商品不支持预约配送");
        return p;
    }

    /** The days deliveries can be booked for: the next {@link #DAYS} days, from tomorrow. */
    static List<String> days() {
        List<String> out = new ArrayList<>();
        for (int i = 1; i <= DAYS; i++) out.add(LocalDate.now().plusDays(i).toString());
        return out;
    }

    static boolean offered(String[] slot) {
        if (!days().contains(slot[0])) return false;
        for (String[] t : SLOTS) if (t[0].equals(slot[1]) && t[1].equals(slot[2])) return true;
        return false;
    }

    /** True when an open order (other than [except]) leaves room in the slot [t] of [day]. */
    static boolean free(Store st, String day, String[] t, Order except) {
        long taken = st.usersByPhone.values().stream().flatMap(u -> u.orders.stream())
                .filter(o -> o != except && o.open() && booked(st, o) && day.equals(String.valueOf(o.address.get("dateSchedules")).split(" ")[0])
                        && t[0].equals(o.address.get("deliveryStartTime")) && t[1].equals(o.address.get("deliveryEndTime"))).count();
        return taken < CAPACITY;
    }

    /** The earliest free slot as {day, start, end}, or null when all are taken. */
    static String[] firstFree(Store st) {
        for (String day : days()) for (String[] t : SLOTS) if (free(st, day, t, null)) return new String[]{day, t[0], t[1]};
        return null;
    }

    static boolean booked(Store st, Order o) {
        return o.lines.stream().anyMatch(l -> st.appointments.contains(l.product));
    }

    /** A coordinate of an address (or an order's address, changed with it), "0.0" when it has none. */
    static String coord(Map<?, ?> a, String key) {
        Object c = a == null ? null : a.get(key);
        return c == null || c.toString().isEmpty() ? "0.0" : c.toString();
    }

    static boolean blank(String x) {
        return x == null || x.isBlank();
    }
}
