/*
 * Fetches HTML pages from one site, selects elements from them and turns the matches into JSON
 * result text for a home page, a category listing, a search, a detail page and a play request.
 * Every literal the methods need, such as addresses, selectors, attribute names and result keys,
 * comes from a decode helper called with the shared short table, an offset, a length and a key.
 * Each request passes the header map from getExtendMap(this), which calls buildHeaders.
 * getEncodedTable and getExtendMap hand out their values only while a state check passes and
 * return null otherwise. The methods keep no mutable instance state between calls.
 */
package com.github.ralmelia.spider;

import android.content.Context;

import com.github.ralmelia.crawler.Spider;
import com.github.ralmelia.crawler.SpiderDebug;
import com.github.ralmelia.parser.BuilderUtils;
import com.github.ralmelia.parser.ConcatUtils;
import com.github.ralmelia.parser.ConsoleUtils;
import com.github.ralmelia.parser.ElementsUtils;
import com.github.ralmelia.parser.FormatTable;
import com.github.ralmelia.parser.GuardUtils;
import com.github.ralmelia.parser.JsonUtils;
import com.github.ralmelia.parser.MapUtils;
import com.github.ralmelia.parser.MapValues;
import com.github.ralmelia.parser.NumberUtils;
import com.github.ralmelia.parser.ParserUtils;
import com.github.ralmelia.parser.PicUtils;
import com.github.ralmelia.parser.SearchUtils;
import com.github.ralmelia.parser.SelectUtils;
import com.github.ralmelia.parser.StringTable;
import com.github.ralmelia.parser.TextUtils;
import com.github.ralmelia.spider.merge.AttrUtils;
import com.github.ralmelia.spider.merge.BuilderAppender;
import com.github.ralmelia.spider.merge.Document;
import com.github.ralmelia.spider.merge.Element;
import com.github.ralmelia.spider.merge.Elements;
import com.github.ralmelia.spider.merge.ElementsAttr;
import com.github.ralmelia.spider.merge.HttpUtils;
import com.github.ralmelia.spider.merge.IteratorUtils;
import com.github.ralmelia.spider.merge.KeyTable;
import com.github.ralmelia.spider.merge.KeyValue;
import com.github.ralmelia.spider.merge.ListUtils;
import com.github.ralmelia.spider.merge.LogTable;
import com.github.ralmelia.spider.merge.MapAccess;
import com.github.ralmelia.spider.merge.MapWriter;
import com.github.ralmelia.spider.merge.NameTable;
import com.github.ralmelia.spider.merge.Result;
import com.github.ralmelia.spider.merge.ResultUtils;
import com.github.ralmelia.spider.merge.SelectorTable;
import com.github.ralmelia.spider.merge.SizeUtils;
import com.github.ralmelia.spider.merge.StringChecks;
import com.github.ralmelia.spider.merge.UrlUtils;
import com.github.ralmelia.spider.merge.VodFields;
import com.github.ralmelia.spider.merge.VodInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

/**
 * Spider subclass whose overridden content methods each return text for the host to read: JSON
 * from helper builders, or jx from playerContent on failure.
 */
public class Djuu extends Spider {

    /**
     * Shared table read by every decode call through consecutive (offset, length) slices. The
     * slices follow one another: buildHeaders reads 0 to 9 and 10 to 120, and categoryContent
     * starts at 121. Inserting or removing any value shifts every later slice, so each offset
     * below must change with it.
     */
    private static final short[] encodedTable = {2283, 2253, 2267, 2252, 2195, 2303, 2265, 2267, 2256, 2250, 2564, 2598, 2611,
            2592, 2597, 2597, 2600, 2662, 2684, 2663, 2681, 2665, 2657, 2590, 2592, 2599, 2605, 2598, 2622, 2618, 2665,
            2567, 2589, 2665, 2680, 2681, 2663, 2681, 2674, 2665, 2590, 2592, 2599, 2687, 2685, 2674, 2665, 2609, 2687,
            2685, 2656, 2665, 2568, 2617, 2617, 2597, 2604, 2590, 2604, 2603, 2562, 2592, 2621, 2662, 2684, 2682, 2686,
            2663, 2682, 2687, 2665, 2657, 2562, 2561, 2589, 2564, 2565, 2661, 2665, 2597, 2592, 2594, 2604, 2665, 2574,
            2604, 2602, 2594, 2598, 2656, 2665, 2570, 2593, 2619, 2598, 2596, 2604, 2662, 2680, 2683, 2683, 2663, 2681,
            2663, 2681, 2663, 2681, 2665, 2586, 2600, 2607, 2600, 2619, 2592, 2662, 2684, 2682, 2686, 2663, 2682, 2687,
            2082, 2105, 22355, -26925, 1529, 1509, 1505, 1522, 1884, 1871, 1880, 1884, 1830, 1850, 1850, 1854, 1853,
            1908, 1889, 1889, 1849, 1849, 1849, 1888, 1839, 1853, 1827, 1852, 1850, 1834, 1888, 1837, 1825, 1827, 1581,
            1652, 1645, 1638, 1649, 1642, 1645, 1653, 1581, 1575, 1649, 1583, 1583, 1583, 1583, 1583, 1583, 1583, 1583,
            1575, 1649, 1583, 1583, 1583, 1580, 1642, 1654, 1647, 1646, 1550, 1610, 1607, 1624, 1536, 1603, 1601, 1610,
            1627, 1602, 1611, 1539, 1602, 1607, 1629, 1626, 1550, 1552, 1550, 1610, 1607, 1624, 1550, 1552, 1550, 1610,
            1607, 1624, 2624, 2624, 2564, 2569, 2582, 2638, 2573, 2575, 2564, 2581, 2572, 2565, 2637, 2569, 2580, 2565,
            2573, 2637, 2576, 2569, 2563, 2624, 2654, 2624, 2569, 2573, 2567, 2555, 2558, 2539, 2558, 2482, 2540, 2541,
            2556, 3112, 3112, 3112, 3112, 3112, 1974, 1962, 1962, 1966, 2020, 2033, 2033, 3005, 2977, 2977, 2981, 2982,
            3055, 3066, 3066, 1083, 1146, 1083, 2769, 2763, 2780, 2783, 2985, 2996, 2985, 2993, 3000, 1190, 1190, 1250,
            1263, 1264, 1192, 1259, 1257, 1250, 1267, 1258, 1251, 1195, 1263, 1266, 1251, 1259, 1195, 1266, 1251, 1278,
            1266, 2516, 2504, 2504, 2508, 2511, 2438, 2451, 2451, 2507, 2507, 2507, 2450, 2525, 2511, 2513, 2510, 2504,
            2520, 2450, 2527, 2515, 2513, 1373, 1305, 1300, 1291, 1363, 1291, 1300, 1305, 1304, 1298, 1360, 1300, 1299,
            1307, 1298, 1373, 1347, 1373, 1305, 1300, 1291, 1363, 1291, 1300, 1305, 1304, 1298, 1360, 1300, 1299, 1307,
            1298, 1360, 1301, 1304, 1308, 1305, 1304, 1295, 1373, 1347, 1373, 1301, 1356, 453, 466, 474, 474, 2994,
            3062, 3067, 3044, 3004, 3044, 3067, 3062, 3063, 3069, 3007, 3067, 3068, 3060, 3069, 3007, 3067, 3046, 3063,
            3071, 3041, 2984, 3066, 3059, 3041, 3002, 3041, 3042, 3059, 3068, 3004, 3044, 3067, 3062, 3063, 3069, 3007,
            3067, 3068, 3060, 3069, 3007, 3067, 3046, 3063, 3071, 3046, 3067, 3046, 3070, 3063, 2984, 3057, 3069, 3068,
            3046, 3059, 3067, 3068, 3041, 3002, 28006, 28194, -2936, 3003, 3003, 927, 914, 909, 981, 909, 914, 927, 926,
            916, 982, 914, 917, 925, 916, 982, 914, 911, 926, 918, 2397, 2384, 2383, 2327, 2383, 2384, 2397, 2396, 2390,
            2324, 2394, 2390, 2383, 2396, 2379, 2329, 2311, 2329, 2397, 2384, 2383, 2329, 2311, 2329, 2397, 2384, 2383,
            2329, 2311, 2329, 2384, 2388, 2398, 2881, 2884, 2897, 2884, 2824, 2902, 2903, 2886, 861, 833, 833, 837, 783,
            794, 794, 2666, 2678, 2678, 2674, 2673, 2616, 2605, 2605, 2003, 1984, 18847, 20815, 2875, 2855, 562, 630,
            635, 612, 572, 612, 635, 630, 631, 637, 575, 635, 636, 628, 637, 575, 634, 631, 627, 630, 631, 608, 562,
            556, 562, 630, 635, 612, 562, 556, 562, 630, 635, 612, 562, 556, 562, 627, 572, 614, 627, 629, 575, 638,
            635, 636, 633, 562, 556, 562, 609, 610, 627, 636, 562, 3049, 3044, 1825, 1827, 1827, 24682, 28837, 1503,
            1435, 1430, 1417, 1489, 1417, 1430, 1435, 1434, 1424, 1490, 1430, 1425, 1433, 1424, 1490, 1430, 1419, 1434,
            1426, 1420, 1477, 1431, 1438, 1420, 1495, 1420, 1423, 1438, 1425, 1489, 1417, 1430, 1435, 1434, 1424, 1490,
            1430, 1425, 1433, 1424, 1490, 1430, 1419, 1434, 1426, 1419, 1430, 1419, 1427, 1434, 1477, 1436, 1424, 1425,
            1419, 1438, 1430, 1425, 1420, 1495, 22424, 25914, -1307, 1494, 1494, 1316, 1321, 1334, 1390, 1334, 1327,
            1316, 1311, 1315, 1327, 1326, 1332, 1317, 1326, 1332, 1376, 1406, 1331, 1328, 1313, 1326, 1376, 19641,
            21609, 25245, 29266, 1796, 1801, 1814, 1870, 1805, 1807, 1796, 1813, 1804, 1797, 1869, 1812, 1793, 1794,
            1870, 1805, 1807, 1796, 1813, 1804, 1797, 1869, 1808, 1804, 1793, 1817, 1797, 1810, 1869, 1812, 1793, 1794,
            1856, 1886, 1856, 1796, 1801, 1814, 1856, 1886, 1856, 1796, 1801, 1814, 1870, 1805, 1807, 1796, 1813, 1804,
            1797, 1869, 1812, 1793, 1794, 1869, 1795, 1807, 1806, 1812, 1797, 1806, 1812, 1856, 1886, 1856, 1796, 1801,
            1814, 1856, 1308, 1368, 1365, 1354, 1298, 1361, 1363, 1368, 1353, 1360, 1369, 1297, 1374, 1360, 1363, 1375,
            1367, 1360, 1365, 1359, 1352, 1298, 1359, 1375, 1358, 1363, 1360, 1360, 1297, 1374, 1363, 1348, 1298, 1359,
            1375, 1358, 1363, 1360, 1360, 1297, 1374, 1363, 1348, 1297, 1349, 1308, 1282, 1308, 1368, 1365, 1354, 1161,
            1162, 1179, 1172, 714, 724, 728, 725, 725, 1386, 1398, 1387, 1387, 18630, -30288, 926, 3034, 946, 936, 959,
            956, 2944, 1563, 1563, 1563, 1161, -27092, -29049, 1330, 31909, 21017, 340, -30135, 27730, 1626, 31907,
            -29866, 2849, -27394, 28716, 2686, -26185, 22344, 2247, 31276, 18303, -31844, 26969, 2787, 23431, -32602,
            955, 21705, 18894, -29395, 26600, 2791, 2790, 26043, 32509, 380, 380, 32271, 21610, 1940, 1943, 31471,
            -28709, 1068, 1070, -31332, -30492, 3182, 3179, -29512, 21289, 456, 460, 24161, 18859, 1929, 1934, -32121,
            28296, 3151, 3145, -30574, 24501, 2862, 2855, 28825, 23910, 514, 522, 30440, -29115, 3152, 3154, 22359,
            18679, 890, 870, 870, 866, 865, 808, 829, 829, 869, 869, 869, 828, 883, 865, 895, 864, 870, 886, 828, 881,
            893, 895, 1846, 1846, 1906, 1919, 1888, 1848, 1915, 1913, 1906, 1891, 1914, 1907, 1851, 1914, 1919, 1893,
            1890, 1846, 1832, 1846, 1906, 1919, 1888, 1846, 1832, 1846, 1906, 1919, 1888, 1846, 474, 414, 403, 396, 468,
            407, 405, 414, 399, 406, 415, 471, 403, 398, 415, 407, 471, 394, 403, 409, 474, 452, 474, 403, 407, 413,
            420, 417, 436, 417, 493, 435, 434, 419, 2416, 2353, 2416, 2622, 2596, 2611, 2608, 2932, 2869, 1297, 1292,
            1297, 1289, 1280, 1854, 1914, 1911, 1896, 1840, 1907, 1905, 1914, 1899, 1906, 1915, 1843, 1911, 1898, 1915,
            1907, 1843, 1898, 1915, 1894, 1898, 1886, 1858, 1858, 1862, 1861, 1804, 1817, 1817, 1857, 1857, 1857, 1816,
            1879, 1861, 1883, 1860, 1858, 1874, 1816, 1877, 1881, 1883, 2941, 2879, 2866, 2873, 2852, 775, 848, 855,
            841, 775, 799, 775, 781, 779, 783, 794, 780, 775, 777, 1810, 761, 761, 761, 746, 760, 1937, 1975, 1953,
            1974, 2025, 1925, 1955, 1953, 1962, 1968, 901, 935, 946, 929, 932, 932, 937, 999, 1021, 998, 1016, 1000,
            992, 927, 929, 934, 940, 935, 959, 955, 1000, 902, 924, 1000, 1017, 1016, 998, 1016, 1011, 1000, 927, 929,
            934, 1022, 1020, 1011, 1000, 944, 1022, 1020, 993, 1000, 905, 952, 952, 932, 941, 927, 941, 938, 899, 929,
            956, 999, 1021, 1019, 1023, 998, 1019, 1022, 1000, 992, 899, 896, 924, 901, 900, 996, 1000, 932, 929, 931,
            941, 1000, 911, 941, 939, 931, 935, 993, 1000, 907, 928, 954, 935, 933, 941, 999, 1017, 1018, 1018, 998,
            1016, 998, 1016, 998, 1016, 1000, 923, 937, 942, 937, 954, 929, 999, 1021, 1019, 1023, 998, 1019, 1022,
            2756, 2803, 2800, 2803, 2788, 2803, 2788, 1599, 1655, 1643, 1643, 1647, 1644, 1573, 1584, 1584, 1640, 1640,
            1640, 1585, 1662, 1644, 1650, 1645, 1643, 1659, 1585, 1660, 1648, 1650, 1584, 1644, 1643, 1662, 1643, 1654,
            1660, 1584, 1647, 1651, 1662, 1638, 1658, 1645, 1584, 1659, 1647, 1651, 1662, 1638, 1658, 1645, 1585, 1655,
            1643, 1650, 1651, 590, 585, 599, 2004, 1930, 1996, 1921, 891, 874, 889, 888, 878, 2744, 1268, 1256, 1253,
            1277, 1233, 1270, 1256, 1507, 1518, 1514, 1519, 1518, 1529, 2207, 2179, 2179, 2183, 2180, 2253, 2264, 2264,
            2176, 2176, 2176, 2265, 2198, 2180, 2202, 2181, 2179, 2195, 2265, 2196, 2200, 2202, 1062, 1151, 1126, 1133,
            1146, 1132, 1128, 1147, 1130, 1121, 1062, 1060, 1060, 1060, 1060, 1060, 1060, 1060, 1060, 1060, 1060, 1060,
            1060, 1060, 1063, 1121, 1149, 1124, 1125, 1078, 1150, 1133, 1076, 1830, 1851, 3085, 3085, 385, 453, 456,
            471, 399, 460, 462, 453, 468, 461, 452, 396, 456, 469, 452, 460, 466, 385, 415, 385, 453, 456, 471, 2429,
            2429, 2361, 2356, 2347, 2419, 2347, 2356, 2361, 2360, 2354, 2416, 2366, 2354, 2347, 2360, 2351, 2429, 2403,
            2429, 2361, 2356, 2347, 2429, 2403, 2429, 2361, 2356, 2347, 2429, 2403, 2429, 2356, 2352, 2362, 456, 461,
            472, 461, 385, 479, 478, 463, 1032, 1044, 1044, 1040, 1114, 1103, 1103, 510, 482, 482, 486, 485, 428, 441,
            441, 2389, 2392, 2375, 2335, 2375, 2392, 2389, 2388, 2398, 2332, 2386, 2398, 2375, 2388, 2371, 2321, 2319,
            2321, 2389, 2392, 2375, 2321, 2319, 2321, 2389, 2392, 2375, 2321, 2319, 2321, 2384, 458, 464, 455, 452,
            2537, 2548, 2537, 2545, 2552, 1968, 2036, 2041, 2022, 1982, 2022, 2041, 2036, 2037, 2047, 1981, 2041, 2046,
            2038, 2047, 1968, 1966, 1968, 2036, 2041, 2022, 1982, 2022, 2041, 2036, 2037, 2047, 1981, 2041, 2046, 2038,
            2047, 1981, 2040, 2037, 2033, 2036, 2037, 2018, 1968, 1966, 1968, 2033};

    /**
     * Builds the request header map from the first two slices of the table, a name from offsets 0
     * to 9 and a value from offsets 10 to 120, and hands both to HeaderUtils.headers. The table is
     * fetched again before the second decode, so both reads go through the same state check.
     */
    private HashMap<String, String> buildHeaders() {
        short[] table = getEncodedTable();
        String name = KeyDecoder.decode(table, 0, 10, 2238);
        table = getEncodedTable();
        String value = PageUtils.decode(table, 10, 111, 2633);
        return HeaderUtils.headers(name, value);
    }

    /**
     * The argument is cast to Throwable, so a non-exception object throws ClassCastException
     * whenever the check passes. The only caller, playerContent, passes its caught Exception.
     */
    public static void logError(Object error) {
        // only logs while the runtime state check passes
        if (GuardUtils.checkState() >= 0) {
            SpiderDebug.log((Throwable) error);
        }
    }

    public static short[] getEncodedTable() {
        // the table is only handed out while the runtime state check passes
        if (StateUtils.checkState() >= 0) {
            return encodedTable;
        }
        // Callers pass this result straight into decode helpers and do no null check of their own.
        return null;
    }

    /**
     * Casts its argument to Djuu, so anything else throws ClassCastException when the check lets
     * the cast run. Every caller here passes this, so each fetch gets a freshly built header map.
     */
    public static HashMap getExtendMap(Object spider) {
        // the request map is only built while the runtime state check passes
        if (ParserUtils.checkState() <= 0) {
            return ((Djuu) spider).buildHeaders();
        }
        return null;
    }

    /**
     * Only delegates to Spider.init and keeps nothing from the context.
     */
    @Override
    public void init(Context context) {
        super.init(context);

    }

    /**
     * Returns one page of a category listing. It first normalizes three filter entries in the
     * caller's extend map, then fetches the listing page for tid and pg and turns each matched
     * item into a vod entry. It ends with paging data that guesses whether another page follows.
     * The extend map is changed in place, so the caller sees the rewritten filter values
     * afterwards.
     */
    @Override
    public String categoryContent(String tid, String pg, boolean filter, HashMap<String, String> extend) {
        ArrayList list = new ArrayList<>();
        String firstFilterKey = ResultUtils.decode(getEncodedTable(), 121, 2, 2112);
        Object firstFilter = MapAccess.get(extend, firstFilterKey);
        String resetValue = BuilderUtils.decode(getEncodedTable(), 123, 2, 1595);
        // emptyValue replaces any filter that is missing or holds the reset value, so after the
        // three checks below each filter key maps to a String.
        String emptyValue = TextValues.empty();
        // a missing filter or one holding the reset value is set to the empty value
        if (firstFilter == null || MapUtils.textEquals((String) MapAccess.get(extend, firstFilterKey), resetValue)) {
            MapUtils.put(extend, firstFilterKey, emptyValue);
        }
        // Repeats for the second and third keys the check applied to the first key. All three
        // share the same reset value and replacement.
        String secondFilterKey = KeyTable.decode(getEncodedTable(), 125, 4, 1408);
        Object secondFilter = MapAccess.get(extend, secondFilterKey);
        if (secondFilter == null || MapUtils.textEquals((String) MapAccess.get(extend, secondFilterKey), resetValue)) {
            MapUtils.put(extend, secondFilterKey, emptyValue);
        }
        String thirdFilterKey = TextValues.decode(getEncodedTable(), 129, 4, 1853);
        Object thirdFilter = MapAccess.get(extend, thirdFilterKey);
        if (thirdFilter == null || MapUtils.textEquals((String) MapAccess.get(extend, thirdFilterKey), resetValue)) {
            MapUtils.put(extend, thirdFilterKey, emptyValue);
        }
        String firstCode = (String) MapAccess.get(extend, firstFilterKey);
        String secondCode = (String) MapAccess.get(extend, secondFilterKey);
        String thirdCode = (String) MapAccess.get(extend, thirdFilterKey);
        // url is the base address. It starts the listing address and is later prepended to
        // relative picture addresses.
        String url = FormatUtils.decode(getEncodedTable(), 133, 22, 1870);

        StringBuilder stringBuilder = BuilderUtils.newBuilder(url);
        // The path is appended by formatting a decoded pattern with tid first and pg second, both
        // inserted as given. For example, tid "5" and pg "2" fill the pattern's two slots in that
        // order.
        BuilderAppender.append(stringBuilder, FormatUtils.format(FormatTable.decode(getEncodedTable(), 155, 29, 1538), new Object[]{tid, pg}));
        // Fetches the assembled address with the shared headers and passes null for the two middle
        // fetch arguments. It parses the body and iterates over every element that matches the
        // item selector.
        Iterator iterator = IteratorUtils.iterator(SelectUtils.select(DocumentUtils.parse(HttpUtils.fetch(AttrUtils.asString(stringBuilder),
                null, null, getExtendMap(this))), VodFields.decode(getEncodedTable(), 184, 28, 1582)));
        while (ParserUtils.hasNext(iterator)) {
            Element element = (Element) SelectUtils.next(iterator);
            BuilderUtils.visit(element);
            // The picture address is an attribute of the first match inside the item. It is
            // printed with a decoded prefix before the relative-address check, so the console
            // shows the raw value.
            String pic = AttrUtils.attr(QueryUtils.selectFirst(SelectorTable.decode(getEncodedTable(), 212, 27, 2656), element),
                    AttrUtils.decode(getEncodedTable(), 239, 8, 2463));
            StringBuilder logBuilder = new StringBuilder();
            BuilderAppender.append(logBuilder, LogTable.decode(getEncodedTable(), 247, 5, 3150));
            BuilderAppender.append(logBuilder, pic);
            PrintUtils.println(ConsoleUtils.out(), AttrUtils.asString(logBuilder));
            // relative addresses get the base address prepended
            if (!StringChecks.startsWith(pic, FormatTable.decode(getEncodedTable(), 252, 7, 2014))
                    && !StringChecks.startsWith(pic, TextValues.decode(getEncodedTable(), 259, 8, 3029))) {
                pic = ConcatUtils.concat(url, pic);
            }
            // The same detailKey selection is read twice with different attribute names. The first
            // value goes into addVod's id slot and the second into its name slot, in the same
            // argument order homeContent uses (id, name, pic, remark, list).
            String detailKey = NameTable.decode(getEncodedTable(), 267, 3, 1051);
            MapUtils.addVod(ElementsAttr.attr(SelectUtils.select(element, detailKey),
                            SelectorKeys.decode(getEncodedTable(), 270, 4, 2745)),
                    ElementsAttr.attr(SelectUtils.select(element, detailKey),
                            GuardUtils.decode(getEncodedTable(), 274, 5, 3037)),
                    pic,
                    ContentUtils.text(QueryUtils.selectFirst(SelectorKeys.decode(getEncodedTable(), 279, 22, 1158), element)),
                    list);
        }
        // Worked example: pg "3" with 18 items collected gives pageCount 4, while 17 items gives
        // pageCount 3. The host then stops paging after a short page.
        int page = NumberUtils.parseInt(pg);
        // a full page of 18 items means another page may follow
        int pageCount = SizeUtils.size(list) == 18 ? page + 1 : page;
        Result result = new Result();
        // Passes page, the computed count, the fixed 18 that also serves as the full-page test
        // above, and 0.
        PageUtils.setPage(result, page, pageCount, 18, 0);
        QueryUtils.setList(result, list);
        return ResultUtils.toJson(result);
    }

    /**
     * Builds the home result from a fixed list of 20 class entries and the items scraped from the
     * home page. Both lists are combined by ContentUtils.homeResult.
     */
    @Override
    public String homeContent(boolean filter) {
        ArrayList list = new ArrayList<>();
        ArrayList classList = new ArrayList<>();
        // Each class entry takes two decoded strings from consecutive slices running from offset
        // 818 to 892. Adding or removing an entry means shifting those slices and the ones that
        // follow.
        ListUtils.add(classList, new KeyValue(SizeUtils.decode(getEncodedTable(), 818, 1, 1208),
                MapWriter.decode(getEncodedTable(), 819, 2, 1578)));
        ListUtils.add(classList, new KeyValue(StateUtils.decode(getEncodedTable(), 821, 1, 1280),
                ConcatUtils.decode(getEncodedTable(), 822, 2, 2489)));
        ListUtils.add(classList, new KeyValue(MapWriter.decode(getEncodedTable(), 824, 1, 359),
                DocumentUtils.decode(getEncodedTable(), 825, 2, 3097)));
        ListUtils.add(classList, new KeyValue(ListUtils.decode(getEncodedTable(), 827, 1, 1646),
                BuilderAppender.decode(getEncodedTable(), 828, 2, 1756)));
        ListUtils.add(classList, new KeyValue(ResultUtils.decode(getEncodedTable(), 830, 1, 2836),
                PicUtils.decode(getEncodedTable(), 831, 2, 1331)));
        ListUtils.add(classList, new KeyValue(BuilderUtils.decode(getEncodedTable(), 833, 1, 2632),
                KeyTable.decode(getEncodedTable(), 834, 2, 2378)));
        ListUtils.add(classList, new KeyValue(KeyDecoder.decode(getEncodedTable(), 836, 1, 2288),
                StringChecks.decode(getEncodedTable(), 837, 4, 2460)));
        ListUtils.add(classList, new KeyValue(NumberUtils.decode(getEncodedTable(), 841, 1, 2779),
                ParserUtils.decode(getEncodedTable(), 842, 2, 2147)));
        ListUtils.add(classList, new KeyValue(DocumentUtils.decode(getEncodedTable(), 844, 1, 898),
                ElementsAttr.decode(getEncodedTable(), 845, 4, 1837)));
        ListUtils.add(classList, new KeyValue(DocumentUtils.decode(getEncodedTable(), 849, 2, 2774),
                LogTable.decode(getEncodedTable(), 851, 2, 1955)));
        ListUtils.add(classList, new KeyValue(NameTable.decode(getEncodedTable(), 853, 2, 333),
                ContentUtils.decode(getEncodedTable(), 855, 2, 1873)));
        ListUtils.add(classList, new KeyValue(MapValues.decode(getEncodedTable(), 857, 2, 1957),
                HttpUtils.decode(getEncodedTable(), 859, 2, 945)));
        ListUtils.add(classList, new KeyValue(AttrUtils.decode(getEncodedTable(), 861, 2, 1053),
                SearchUtils.decode(getEncodedTable(), 863, 2, 2073)));
        ListUtils.add(classList, new KeyValue(NameTable.decode(getEncodedTable(), 865, 2, 3167),
                NameTable.decode(getEncodedTable(), 867, 2, 2228)));
        ListUtils.add(classList, new KeyValue(FormatUtils.decode(getEncodedTable(), 869, 2, 505),
                DocumentUtils.decode(getEncodedTable(), 871, 2, 1900)));
        ListUtils.add(classList, new KeyValue(SizeUtils.decode(getEncodedTable(), 873, 2, 1976),
                PrintUtils.decode(getEncodedTable(), 875, 2, 918)));
        ListUtils.add(classList, new KeyValue(SelectUtils.decode(getEncodedTable(), 877, 2, 3198),
                SelectorTable.decode(getEncodedTable(), 879, 2, 1482)));
        ListUtils.add(classList, new KeyValue(ResultUtils.decode(getEncodedTable(), 881, 2, 2847),
                FormatUtils.decode(getEncodedTable(), 883, 2, 797)));
        ListUtils.add(classList, new KeyValue(PrintUtils.decode(getEncodedTable(), 885, 2, 563),
                PrintUtils.decode(getEncodedTable(), 887, 2, 1541)));
        ListUtils.add(classList, new KeyValue(BuilderUtils.decode(getEncodedTable(), 889, 2, 3170),
                ElementsUtils.decode(getEncodedTable(), 891, 2, 1569)));
        // The same header map serves the single home page fetch below.
        HashMap ua = getExtendMap(this);
        // The home page address is decoded directly here with no base prefix, and each match of
        // the item selector yields one vod entry.
        Iterator iterator = IteratorUtils.iterator(SelectUtils.select(DocumentUtils.parse(HttpUtils.fetch(FormatTable.decode(getEncodedTable(),
                893, 22, 786), null, null, ua)), MapUtils.decode(getEncodedTable(), 915, 30, 1814)));
        while (ParserUtils.hasNext(iterator)) {
            Element element = (Element) SelectUtils.next(iterator);
            // The picture address is trimmed; the address, name and remark are used as read.
            String pic = HttpUtils.trim(ElementsAttr.attr(SelectUtils.select(element, BuilderAppender.decode(getEncodedTable(), 945, 26, 506)),
                    GuardUtils.decode(getEncodedTable(), 971, 8, 448)));
            // The id comes from an attribute of one sub-selection and the name from an attribute
            // of another. The remark is the text of a third.
            String video = ElementsAttr.attr(SelectUtils.select(element, SelectUtils.decode(getEncodedTable(), 979, 3, 2384)),
                    ConcatUtils.decode(getEncodedTable(), 982, 4, 2646));
            String name = ElementsAttr.attr(SelectUtils.select(element, ConsoleUtils.decode(getEncodedTable(), 986, 2, 2900)),
                    BuilderAppender.decode(getEncodedTable(), 988, 5, 1381));
            String remark = ParserUtils.text(SelectUtils.select(element, FormatUtils.decode(getEncodedTable(), 993, 21, 1822)));
            // Entries are added in document order, so the home list keeps the page's order.
            MapUtils.addVod(video, name, pic, remark, list);
        }

        return ContentUtils.homeResult(classList, list);
    }


    @Override
    public String detailContent(List<String> ids) {
        String id = (String) StringChecks.get(ids, 0);
        // detailUrl both forms the page address with the id and resolves relative picture
        // addresses further down.
        String detailUrl = TextUtils.decode(getEncodedTable(), 301, 22, 2492);
        Document doc = DocumentUtils.parse(HttpUtils.fetch(UrlUtils.concat(detailUrl, id), null, null, getExtendMap(this)));

        // name, remark and pic are each printed with the same 4-value prefix decoded once into
        // logPrefix.
        String name = ParserUtils.text(SelectUtils.select(doc, LogTable.decode(getEncodedTable(), 323, 44, 1405)));
        StringBuilder nameBuilder = new StringBuilder();
        String logPrefix = PrintUtils.decode(getEncodedTable(), 367, 4, 439);
        BuilderAppender.append(nameBuilder, logPrefix);
        BuilderAppender.append(nameBuilder, name);
        PrintUtils.println(ConsoleUtils.out(), AttrUtils.asString(nameBuilder));

        // The remark is the text of a sub-selection inside an outer selection, not of the outer
        // selection itself.
        String remark = ParserUtils.text(NumberUtils.select(SelectUtils.select(doc, ElementsUtils.decode(getEncodedTable(), 371, 66, 2962)),
                QueryUtils.decode(getEncodedTable(), 437, 19, 1019)));
        StringBuilder remarkBuilder = new StringBuilder();
        BuilderAppender.append(remarkBuilder, logPrefix);
        BuilderAppender.append(remarkBuilder, remark);
        PrintUtils.println(ConsoleUtils.out(), AttrUtils.asString(remarkBuilder));

        String pic = HttpUtils.trim(ElementsAttr.attr(SelectUtils.select(doc, PicUtils.decode(getEncodedTable(), 456, 33, 2361)),
                PrintUtils.decode(getEncodedTable(), 489, 8, 2853)));
        // relative addresses get the detail address prepended
        if (!StringChecks.startsWith(pic, LogTable.decode(getEncodedTable(), 497, 7, 821))
                && !StringChecks.startsWith(pic, NameTable.decode(getEncodedTable(), 504, 8, 2562))) {
            pic = ConcatUtils.concat(detailUrl, pic);
        }
        StringBuilder picBuilder = new StringBuilder();
        BuilderAppender.append(picBuilder, logPrefix);
        BuilderAppender.append(picBuilder, pic);
        PrintUtils.println(ConsoleUtils.out(), AttrUtils.asString(picBuilder));
        // These two decoded lines are only printed, and nothing in the result depends on them.
        PrintUtils.println(ConsoleUtils.out(), BuilderAppender.decode(getEncodedTable(), 512, 4, 1970));
        PrintUtils.println(ConsoleUtils.out(), ElementsUtils.decode(getEncodedTable(), 516, 2, 2882));

        // The text read into category becomes the vod content field further down, not a type name.
        String category = ParserUtils.text(SelectUtils.select(doc, BuilderUtils.decode(getEncodedTable(), 518, 55, 530)));
        StringBuilder categoryBuilder = new StringBuilder();
        BuilderAppender.append(categoryBuilder, BuilderAppender.decode(getEncodedTable(), 573, 2, 2973));
        BuilderAppender.append(categoryBuilder, category);
        PrintUtils.println(ConsoleUtils.out(), AttrUtils.asString(categoryBuilder));
        PrintUtils.println(ConsoleUtils.out(), StringChecks.decode(getEncodedTable(), 575, 5, 1856));

        String actor = ParserUtils.text(NumberUtils.select(SelectUtils.select(doc, QueryUtils.decode(getEncodedTable(), 580, 66, 1535)),
                FormatUtils.decode(getEncodedTable(), 646, 22, 1344)));

        // The year is set to TextValues.empty() and the type name to a fixed decoded value, so
        // neither is read from the page.
        VodInfo vodInfo = new VodInfo();
        ParserUtils.setVodId(vodInfo, id);
        PicUtils.setVodPic(vodInfo, pic);
        GuardUtils.setVodYear(vodInfo, TextValues.empty());
        PageUtils.setVodName(vodInfo, name);
        VodFields.setTypeName(vodInfo, SizeUtils.decode(getEncodedTable(), 668, 2, 660));
        // desc is one decoded constant that fills both the area and the director fields.
        String desc = TextValues.decode(getEncodedTable(), 670, 2, 1463);
        LogTable.setVodArea(vodInfo, desc);
        VodFields.setVodRemarks(vodInfo, remark);
        // Only the actor text passes through PrintUtils.clean before it is stored.
        ConcatUtils.setVodActor(vodInfo, PrintUtils.clean(actor));
        ElementsAttr.setVodDirector(vodInfo, desc);
        SelectorTable.setVodContent(vodInfo, category);

        // A LinkedHashMap keeps sources in insertion order. The joined source names and the joined
        // episode groups then come out in the same order, so the n-th name matches the n-th group.
        // Because a map holds each key once, two sources with the same label leave a single entry.
        LinkedHashMap linkedHashMap = new LinkedHashMap<>();
        Elements playElements = SelectUtils.select(doc, StringTable.decode(getEncodedTable(), 672, 70, 1888));
        // playElements and episodeListElements are read by the same index i. episodeListElements
        // needs at least as many entries as playElements, and entry i in each must describe the
        // same source.
        Elements episodeListElements = SelectUtils.select(doc, NameTable.decode(getEncodedTable(), 742, 51, 1340));
        for (int i = 0; i < ElementsUtils.size(playElements); i++) {
            Element ele = (Element) DocumentUtils.get(playElements, i);
            StringBuilder playStringBuilder = new StringBuilder();
            // The source label is the text of two sub-selections appended with no separator
            // between them.
            BuilderAppender.append(playStringBuilder, ParserUtils.text(SelectUtils.select(ele, DocumentUtils.decode(getEncodedTable(), 793, 4, 1274))));
            BuilderAppender.append(playStringBuilder, ParserUtils.text(SelectUtils.select(ele, FormatUtils.decode(getEncodedTable(), 797, 5, 697))));

            String sourceName = AttrUtils.asString(playStringBuilder);
            StringBuilder logBuilder = new StringBuilder();
            BuilderAppender.append(logBuilder, MapValues.decode(getEncodedTable(), 802, 4, 1305));
            BuilderAppender.append(logBuilder, sourceName);
            PrintUtils.println(ConsoleUtils.out(), AttrUtils.asString(logBuilder));
            // sources whose label matches are skipped
            if (TextUtils.contains(sourceName, GuardUtils.decode(getEncodedTable(), 806, 2, 1741))) {
                continue;
            }
            // Reads the i-th episode container, paired with the i-th play element by position.
            Elements videoElements = SelectUtils.select((Element) DocumentUtils.get(episodeListElements, i),
                    StateUtils.decode(getEncodedTable(), 808, 1, 1023));
            ArrayList videoList = new ArrayList<>();
            for (int k = 0; k < ElementsUtils.size(videoElements); k++) {
                Element videoElement = (Element) DocumentUtils.get(videoElements, k);
                StringBuilder strBuilder = new StringBuilder();
                String playNumberStr = ContentUtils.text(videoElement);
                ElementsUtils.prepare();
                // Each episode entry is the element's text, then one decoded separator character,
                // then an attribute value of the same element. For example, text "E1" and
                // attribute value "x" give "E1", the separator and "x" in that order.
                BuilderAppender.append(strBuilder, playNumberStr);
                BuilderAppender.append(strBuilder, ContentUtils.decode(getEncodedTable(), 809, 1, 3070));
                BuilderAppender.append(strBuilder, AttrUtils.attr(videoElement, ListUtils.decode(getEncodedTable(), 810, 4, 986)));
                ListUtils.add(videoList, AttrUtils.asString(strBuilder));
            }
            // Sources with no episodes are left out, so every label in the map has at least one
            // entry.
            if (SizeUtils.size(videoList) > 0) {
                // Episodes within one source are joined with a one-character separator. The
                // sources themselves are joined later with a separate three-character one.
                MapWriter.put(linkedHashMap, sourceName, HttpUtils.join(SelectorTable.decode(getEncodedTable(), 814, 1, 2979), videoList));
            }
        }

        // When no source survives, the play fields stay unset and the detail result carries only
        // the fields set above.
        if (StateUtils.size(linkedHashMap) > 0) {
            Set sourceNames = ParserUtils.keySet(linkedHashMap);
            String separator = JsonUtils.decode(getEncodedTable(), 815, 3, 1599);
            // The same separator joins names and groups, but only the joined name text goes
            // through TextValues.normalize.
            HttpUtils.setVodPlayFrom(vodInfo, TextValues.normalize(HttpUtils.join(separator, sourceNames)));
            ResultUtils.setVodPlayUrl(vodInfo, HttpUtils.join(separator, MapValues.values(linkedHashMap)));
        }
        return ElementsUtils.detailResult(vodInfo);
    }

    @Override
    public String searchContent(String key, boolean quick) {
        ArrayList list = new ArrayList<>();

        StringBuilder queryStringBuilder = new StringBuilder();
        // willRequestUrl is the base that both prefixes the search path and resolves relative
        // picture addresses.
        String willRequestUrl = UrlUtils.decode(getEncodedTable(), 1265, 22, 2295);
        BuilderAppender.append(queryStringBuilder, UrlUtils.concat(willRequestUrl, SearchUtils.decode(getEncodedTable(), 1287, 33, 1033)));
        // The key passes through MapAccess.encode before it joins the address and is not otherwise
        // changed.
        BuilderAppender.append(queryStringBuilder, MapAccess.encode(key));
        String searchQueryUrl = AttrUtils.asString(queryStringBuilder);

        StringBuilder urlBuilder = new StringBuilder();
        BuilderAppender.append(urlBuilder, SearchUtils.decode(getEncodedTable(), 1320, 2, 1887));
        BuilderAppender.append(urlBuilder, searchQueryUrl);
        PrintUtils.println(ConsoleUtils.out(), AttrUtils.asString(urlBuilder));
        Document searchQueryDoc = DocumentUtils.parse(HttpUtils.fetch(searchQueryUrl, null, null, getExtendMap(this)));
        StringBuilder docBuilder = new StringBuilder();
        BuilderAppender.append(docBuilder, SizeUtils.decode(getEncodedTable(), 1322, 2, 3193));
        // The whole parsed document is appended to the log line, so a large page prints in full.
        JsonUtils.append(docBuilder, searchQueryDoc);
        PrintUtils.println(ConsoleUtils.out(), AttrUtils.asString(docBuilder));

        Iterator iterator = IteratorUtils.iterator(SelectUtils.select(searchQueryDoc, SelectorKeys.decode(getEncodedTable(), 1324, 23, 417)));
        while (ParserUtils.hasNext(iterator)) {
            Element videoElement = (Element) SelectUtils.next(iterator);
            String pic = ElementsAttr.attr(SelectUtils.select(videoElement, MapWriter.decode(getEncodedTable(), 1347, 35, 2397)),
                    MapAccess.decode(getEncodedTable(), 1382, 8, 428));
            // relative addresses get the search address prepended
            if (!StringChecks.startsWith(pic, SelectorKeys.decode(getEncodedTable(), 1390, 7, 1120))
                    && !StringChecks.startsWith(pic, KeyDecoder.decode(getEncodedTable(), 1397, 8, 406))) {
                pic = ConcatUtils.concat(willRequestUrl, pic);
            }
            // One selector supplies both the id and the name, read from two different attributes
            // of the same selection.
            String videoInfoSelector = PicUtils.decode(getEncodedTable(), 1405, 31, 2353);
            String videoId = ElementsAttr.attr(SelectUtils.select(videoElement, videoInfoSelector),
                    MapUtils.decode(getEncodedTable(), 1436, 4, 418));
            String videoName = ElementsAttr.attr(SelectUtils.select(videoElement, videoInfoSelector),
                    SelectUtils.decode(getEncodedTable(), 1440, 5, 2461));
            // The remark is the text of the first match only, even when several elements match.
            String videoRemark = ContentUtils.text(QueryUtils.selectFirst(HeaderUtils.decode(getEncodedTable(), 1445, 43, 1936), videoElement));
            MapUtils.addVod(videoId, videoName, pic, videoRemark, list);
        }


        // Unlike the category result, the search result carries no paging data.
        return SearchUtils.searchResult(list);
    }

    @Override
    public String playerContent(String flag, String id, List<String> vipFlags) {
        // jx serves three roles: the replacement text in the address cleanup, the value of one
        // result key, and the return value when any step throws.
        String jx = TextValues.empty();
        try {
            // The play page address is a decoded base plus the id. This request uses
            // MapAccess.fetch and HeaderUtils.parse instead of the fetch and parse calls the other
            // methods use.
            Document doc = HeaderUtils.parse(MapAccess.fetch(UrlUtils.concat(StateUtils.decode(getEncodedTable(), 1014, 22, 1846), id),
                    getExtendMap(this)));
            JSONObject result = new JSONObject();
            // Takes the HTML of one selection, extracts a substring with a 14-value decoded
            // pattern, and then substitutes jx for a one-character decoded string in the extracted
            // text.
            String realPlayUrl = ParserUtils.replace(ConsoleUtils.extract(AttrUtils.html(SelectUtils.select(doc,
                            BuilderUtils.decode(getEncodedTable(), 1036, 5, 2909))),
                            MapValues.decode(getEncodedTable(), 1041, 14, 805)),
                    TextUtils.decode(getEncodedTable(), 1055, 1, 1870), jx);
            StringBuilder realPlayUrlBuilder = new StringBuilder();
            BuilderAppender.append(realPlayUrlBuilder, SelectorTable.decode(getEncodedTable(), 1056, 5, 669));
            BuilderAppender.append(realPlayUrlBuilder, realPlayUrl);
            PrintUtils.println(ConsoleUtils.out(), AttrUtils.asString(realPlayUrlBuilder));

            // The header object gets two decoded name and value pairs. It is stored in result as
            // its JSON text, not as a nested object.
            JSONObject headers = new JSONObject();
            JsonUtils.put(headers, StringChecks.decode(getEncodedTable(), 1061, 10, 1988), MapWriter.decode(getEncodedTable(), 1071, 111, 968));
            JsonUtils.put(headers, HeaderUtils.decode(getEncodedTable(), 1182, 7, 2710), ContentUtils.decode(getEncodedTable(), 1189, 50, 1567));
            String directKey = TextUtils.decode(getEncodedTable(), 1239, 3, 571);
            // Only addresses containing the four-value decoded marker pass through
            // JsonUtils.convert, and every other address is stored as extracted.
            if (TextUtils.contains(realPlayUrl, StringTable.decode(getEncodedTable(), 1242, 4, 1977))) {
                realPlayUrl = JsonUtils.convert(realPlayUrl);
            }
            JsonUtils.put(result, directKey, realPlayUrl);
            JsonUtils.put(result, NameTable.decode(getEncodedTable(), 1246, 5, 779), AttrUtils.decode(getEncodedTable(), 1251, 1, 2696));
            JsonUtils.put(result, ParserUtils.decode(getEncodedTable(), 1252, 7, 1156), jx);
            JsonUtils.put(result, ResultUtils.decode(getEncodedTable(), 1259, 6, 1419), SizeUtils.stringify(headers));
            // On success this returns the JSON text of result; a failure skips this return and
            // falls through to the catch.
            return SizeUtils.stringify(result);
        } catch (Exception e) {
            // Any exception from fetching, parsing or JSON building ends up here, and the method
            // then returns jx.
            logError(e);
        }
        return jx;
    }

}
