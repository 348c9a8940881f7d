// Stand-in for AMap's PoiSearch (the real one asks AMap's servers). It answers from a small list of places shipped
// here: a place matches when the keyword is empty, or the keyword and one of its name/address/province/city/district
// contain one another; with a bound, only places within its radius count, nearest first. Results are paged and
// reach the listener on the main thread with code 1000.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

public class PoiSearch {
    private static final int OK = 1000;
    // name, address, province, city, district, type, latitude, longitude
    private static final String[][] PLACES = {
            {"天安门广场", "东长安街", "北京市", "北京市", "东城区", "风景名胜", "39.9031", "116.3976"},
            {"故宫博物院", "景山前街4号", "北京市", "北京市", "东城区", "风景名胜", "39.9163", "116.3972"},
            {"国家大剧院", "西长安街2号", "北京市", "北京市", "西城区", "文化场馆", "39.9046", "116.3894"},
            {"王府井百货大楼", "王府井大街255号", "北京市", "北京市", "东城区", "购物服务", "39.9141", "116.4108"},
            {"前门大街", "前门大街", "北京市", "北京市", "东城区", "风景名胜", "39.8966", "116.3980"},
            {"星巴克(王府井店)", "王府井大街138号", "北京市", "北京市", "东城区", "咖啡厅", "39.9117", "116.4103"},
            {"人民广场", "人民大道", "上海市", "上海市", "黄浦区", "风景名胜", "31.2317", "121.4755"},
            {"上海博物馆", "人民大道201号", "上海市", "上海市", "黄浦区", "文化场馆", "31.2281", "121.4755"},
            {"南京东路步行街", "南京东路", "上海市", "上海市", "黄浦区", "购物服务", "31.2363", "121.4801"},
            {"上海大剧院", "人民大道300号", "上海市", "上海市", "黄浦区", "文化场馆", "31.2297", "121.4712"},
            {"瑞幸咖啡(来福士店)", "西藏中路268号", "上海市", "上海市", "黄浦区", "咖啡厅", "31.2330", "121.4760"},
            {"外滩", "中山东一路", "上海市", "上海市", "黄浦区", "风景名胜", "31.2400", "121.4900"},
            {"深圳市民中心", "福中三路", "广东省", "深圳市", "福田区", "政府机构", "22.5433", "114.0597"},
            {"莲花山公园", "红荔路6030号", "广东省", "深圳市", "福田区", "风景名胜", "22.5530", "114.0560"},
            {"深圳图书馆", "福中一路2001号", "广东省", "深圳市", "福田区", "文化场馆", "22.5479", "114.0592"},
            {"福田站", "深南大道", "广东省", "深圳市", "福田区", "交通设施", "22.5387", "114.0560"},
            {"星巴克(COCO Park店)", "福华三路268号", "广东省", "深圳市", "福田区", "咖啡厅", "22.5340", "114.0555"},
            {"深圳会展中心", "福华三路111号", "广东省", "深圳市", "福田区", "会展中心", "22.5318", "114.0594"},
            {"广州塔", "阅江西路222号", "广东省", "广州市", "海珠区", "风景名胜", "23.1065", "113.3245"},
            {"花城广场", "珠江新城花城大道", "广东省", "广州市", "天河区", "风景名胜", "23.1189", "113.3257"},
            {"天河城", "天河路208号", "广东省", "广州市", "天河区", "购物服务", "23.1325", "113.3225"},
            {"广州图书馆", "珠江东路4号", "广东省", "广州市", "天河区", "文化场馆", "23.1160", "113.3280"},
            {"西湖", "龙井路1号", "浙江省", "杭州市", "西湖区", "风景名胜", "30.2460", "120.1480"},
            {"断桥残雪", "北山街", "浙江省", "杭州市", "西湖区", "风景名胜", "30.2590", "120.1520"},
            {"湖滨银泰in77", "东坡路7号", "浙江省", "杭州市", "上城区", "购物服务", "30.2570", "120.1630"},
            {"雷峰塔", "南山路15号", "浙江省", "杭州市", "西湖区", "风景名胜", "30.2313", "120.1490"},
    };

    private Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        final Query q = query;
        final SearchBound b = bound;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onPoiSearched(search(q, b), OK);
        });
    }

    private static PoiResult search(Query q, SearchBound b) {
        String kw = q.keyword == null ? "" : q.keyword.trim();
        ArrayList<PoiItem> found = new ArrayList<>();
        for (int i = 0; i < PLACES.length; i++) {
            String[] p = PLACES[i];
            LatLonPoint at = new LatLonPoint(Double.parseDouble(p[6]), Double.parseDouble(p[7]));
            int distance = b == null || b.center == null ? -1 : (int) Math.round(meters(b.center, at));
            if (distance > 0 && distance > b.radius) continue;
            // Only the keyword is matched here; the query's type and city and the constructor's
            // context are ignored, while AMap's search uses type and city to filter or favour
            // results.
            if (!kw.isEmpty() && !matches(kw, p[0], p[1], p[2], p[3], p[4])) continue;
            PoiItem item = new PoiItem("stub" + i, at, p[0], p[1]);
            item.setProvinceName(p[2]);
            item.setCityName(p[3]);
            item.setAdName(p[4]);
            item.setTypeDes(p[5]);
            item.setDistance(distance);
            found.add(item);
        }
        if (b != null) Collections.sort(found, (x, y) -> Integer.compare(x.getDistance(), y.getDistance()));
        int size = q.pageSize > 0 ? q.pageSize : 20;
        int pages = (found.size() + size - 1) / size;
        int from = (Math.max(q.pageNum, 1) - 1) * size;
        ArrayList<PoiItem> page = new ArrayList<>(found.subList(Math.min(from, found.size()), Math.min(from + size, found.size())));
        return PoiResult.createPagedResult(q, b, new ArrayList<>(), new ArrayList<>(), size, pages, page);
    }

    private static boolean matches(String kw, String... fields) {
        for (String f : fields) if (f.contains(kw) || kw.contains(f)) return true;
        return false;
    }

    private static double meters(LatLonPoint a, LatLonPoint b) {
        double la1 = Math.toRadians(a.getLatitude()), la2 = Math.toRadians(b.getLatitude());
        double dLa = la2 - la1, dLo = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLa / 2) * Math.sin(dLa / 2) + Math.cos(la1) * Math.cos(la2) * Math.sin(dLo / 2) * Math.sin(dLo / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);
        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String keyword, type, city;
        private int pageSize = 20, pageNum = 1;

        public Query(String keyword, String type, String city) {
            this.keyword = keyword;
            this.type = type;
            this.city = city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof Query)) return false;
            Query other = (Query) o;
            return Objects.equals(keyword, other.keyword) && Objects.equals(type, other.type) && Objects.equals(city, other.city)
                    && pageSize == other.pageSize && pageNum == other.pageNum;
        }

        @Override
        public int hashCode() {
            return Objects.hash(keyword, type, city, pageSize, pageNum);
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int radius;

        public SearchBound(LatLonPoint center, int radius) {
            this.center = center;
            this.radius = radius;
        }
    }
}
