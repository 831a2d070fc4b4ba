// Stand-in for the app's gateway server, not the real one: computes the answer of each functionId
// from gateway/data.json and the request params. Each answer is the JSON object that the client
// parses whole into the named entity class (JDJSONObject.parseObject(body, X.class)).
package gateway;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class Answers {
    /** A request the server refuses: HTTP 400. */
    static final class BadRequest extends RuntimeException {
        BadRequest(String message) {
            super(message);
        }
    }

    private final JSONObject data;
    private final String img;
    private final String web;
    private final List<String> times;
    /** cateId to its path from level 1, e.g. 655 -> [652, 653, 655], in data order. */
    private final Map<String, List<String>> paths = new LinkedHashMap<>();
    private final Map<String, String> cateNames = new HashMap<>();
    private final Map<String, JSONObject> ranks = new LinkedHashMap<>();
    private final Map<String, JSONObject> products = new LinkedHashMap<>();
    private final Map<String, JSONObject> shops = new LinkedHashMap<>();
    private final Map<String, JSONObject> brands = new LinkedHashMap<>();
    private final Map<String, JSONObject> articles = new LinkedHashMap<>();
    /** shopId -> followed; starts from the data's "followed" and changes with followShop. */
    private final Map<String, Boolean> followed = new ConcurrentHashMap<>();

    Answers() {
        try (InputStream in = Answers.class.getResourceAsStream("/gateway/data.json")) {
            data = JSON.parseObject(GatewayServer.read(in), Feature.OrderedField);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        img = data.getString("img");
        web = data.getString("web");
        times = new ArrayList<>(data.getJSONObject("times").keySet());
        indexCates(data.getJSONArray("cates"), Collections.<String>emptyList());
        index(ranks, "ranks", "rankId");
        index(products, "products", "wareId");
        index(shops, "shops", "shopId");
        index(brands, "brands", "brandId");
        index(articles, "articles", "id");
        for (JSONObject shop : shops.values()) {
            followed.put(shop.getString("shopId"), shop.getBooleanValue("followed"));
        }
    }

    private void indexCates(JSONArray level, List<String> parent) {
        for (JSONObject cate : objects(level)) {
            List<String> path = new ArrayList<>(parent);
            path.add(cate.getString("cateId"));
            paths.put(cate.getString("cateId"), path);
            cateNames.put(cate.getString("cateId"), cate.getString("cateName"));
            if (cate.containsKey("subCates")) {
                indexCates(cate.getJSONArray("subCates"), path);
            }
        }
    }

    private void index(Map<String, JSONObject> map, String list, String key) {
        for (JSONObject o : objects(data.getJSONArray(list))) {
            map.put(o.getString(key), o);
        }
    }

    JSONObject answer(String functionId, JSONObject p) {
        switch (functionId == null ? "" : functionId) {
            case "rankFrame": return rankFrame();
            case "rankList": return p.containsKey("rankId") ? rankList(p) : productRanks(p);
            case "rankInfo": return rankInfo(p);
            case "rankBanner": return rankBanner(p);
            case "followShop": return followShop(p);
            case "rankAbtest": return rankAbtest(p);
            case "rankSearchCategory": return rankSearchCategory(p);
            case "listTopCategories": return topCategories(p);
            case "listCategories": return categories(p);
            case "getJBeansDistributeInfo": return jBeans(p);
            case "rankRecommendInnerPage": return recommendInnerPage(p);
            case "rankProvinceInfo": return provinceInfo(p);
            default: throw new BadRequest("unknown functionId: " + functionId);
        }
    }

    // ---- functionIds -----------------------------------------------------------------------

    /** RankFrame: the home's bottom rank tabs. */
    private JSONObject rankFrame() {
        JSONObject result = new JSONObject(true);
        result.putAll(data.getJSONObject("frame"));
        JSONArray linkage = new JSONArray();
        for (Object id : (JSONArray) result.remove("tabs")) {
            String icon = img + "tab_" + id;
            linkage.add(obj("rankId", id, "rankName", rank(id.toString()).get("rankName"),
                    "unCheckedIcon", icon + ".png", "checkedIcon", icon + "_on.png",
                    "unCheckedBigIcon", icon + "_big.png", "checkedBigIcon", icon + "_big_on.png"));
        }
        result.put("rankLinkage", linkage);
        return obj("isSuccess", true, "code", "0", "result", result);
    }

    /** RankList: the category tabs (level 2, or level 1 with layer "1") of a rank, each with its level-3 subCates. */
    private JSONObject rankList(JSONObject p) {
        JSONObject rank = rank(need(p, "rankId"));
        int t = time(p);
        String cate = str(p, "cateId");
        boolean top = "1".equals(p.getString("layer"));
        boolean hot = "hot".equals(rank.getString("kind"));
        List<String> front = new ArrayList<>();
        for (Object id : array(p, "newCates")) {
            front.add(id.toString());
        }
        for (Object ext : array(p, "topCates")) {
            front.add(ext.toString().substring(ext.toString().lastIndexOf('_') + 1));
        }
        List<JSONObject> cateList = new ArrayList<>();
        for (String id : catesWithItems(top ? 1 : 2, cate == null ? null : path(cate).get(0), rank, t)) {
            JSONObject entity = obj("cateId", id, "cateName", cateNames.get(id), "isNew", hasNew(id),
                    "shoppingCart", hot, "rankId", rank.get("rankId"));
            if (!top) {
                JSONArray subs = new JSONArray();
                for (String sub : catesWithItems(3, id, rank, t)) {
                    subs.add(obj("cateId", sub, "cateName", cateNames.get(sub), "subIsNew", hasNew(sub), "shoppingCart", hot));
                }
                entity.put("subCates", subs);
            }
            cateList.add(entity);
        }
        // The caller's preferred categories (newCates ids, topCates "x_<cateId>") come first.
        Collections.sort(cateList, (a, b) -> order(front, a) - order(front, b));
        JSONObject result = obj("provinceId", str(p, "provinceId", "1"), "cityId", str(p, "cityId", "0"),
                "time", times.get(t), "rankId", rank.get("rankId"), "rankTitle", rank.get("rankTitle"),
                "topLabel", rank.get("topLabel"), "abTest", abTest(rank), "cateList", cateList,
                "rankLinkage", rank.containsKey("linkage") ? rank.get("linkage") : Collections.singletonList(rank.get("rankId")),
                "switchInfo", obj("timeSwitch", hot || "shop".equals(rank.getString("kind")) ? "1" : "0", "jbeanSwitch", "1"),
                "shareInfo", share(rank));
        return obj("isSuccess", true, "code", "0", "result", result);
    }

    /** RankList, product-detail form (skuId, no rankId): top-level cateList of the product's category and the ranks it is on. */
    private JSONObject productRanks(JSONObject p) {
        JSONObject ware = products.get(need(p, "skuId"));
        if (ware == null) {
            throw new BadRequest("unknown skuId");
        }
        int t = time(p);
        String cate = ware.getString("cate");
        JSONArray on = new JSONArray();
        for (JSONObject rank : ranks.values()) {
            if (rank.getString("kind").matches("hot|new|discount")) {
                for (JSONObject item : items(rank, cate, t, null)) {
                    if (ware.get("wareId").equals(item.get("wareId"))) {
                        on.add(obj("rankName", rank.get("rankName"), "rankId", rank.get("rankId"), "rankTitle", rank.get("rankTitle")));
                    }
                }
            }
        }
        Object first = on.isEmpty() ? null : on.getJSONObject(0).get("rankId");
        return obj("isSuccess", true, "code", "0", "rankId", first, "timeSwitch", "1",
                "cateContent", cateNames.get(path(cate).get(0)) + ">" + cateNames.get(cate), "abTest", new JSONArray(),
                "cateList", Collections.singletonList(obj("cateId", cate, "cateName", cateNames.get(cate),
                        "isNew", ware.getBooleanValue("isNew"), "rankId", first, "rankList", on)));
    }

    /** RankInfo: one page of a rank's list in a category for a time range (plus inserted cards with cutIn "1"). */
    private JSONObject rankInfo(JSONObject p) {
        JSONObject rank = rank(need(p, "rankId"));
        String rankId = rank.getString("rankId");
        String cate = str(p, "cateId");
        int t = time(p);
        List<JSONObject> all = items(rank, cate, t, str(p, "tagId"));
        int size = num(p, "pageSize", 50, 1);
        int from = Math.min(all.size(), (num(p, "page", 1, 1) - 1) * size);
        List<JSONObject> page = all.subList(from, Math.min(all.size(), from + size));
        String next = from + page.size() < all.size() ? "1" : "0";
        JSONObject province = data.getJSONObject("provinces").getJSONObject(str(p, "provinceId", "1"));
        String region = province == null ? "全国" : province.getString("name");
        String prompt = "article".equals(rank.getString("kind")) ? "达人推荐 每日更新"
                : region + " · " + label(t) + "数据 每小时更新";
        JSONObject result = obj("provinceId", str(p, "provinceId", "1"), "cityId", str(p, "cityId", "0"),
                "time", times.get(t), "rankId", rankId, "cateId", cate, "rankTitle", rank.get("rankTitle"),
                "rankInfo", page, "abTest", abTest(rank), "hasNextPage", next,
                "refreshTime", obj("refreshTime", "每小时更新", "topPrompt", prompt, "bottomPrompt", "没有更多了"),
                "rankExt", obj("talentRankExt", obj("hasNextPage", next),
                        "activityRankExt", obj("activityBanner", rank.get("banner")),
                        "singleHotRankExt", obj("plusPriceIcon", img + "plus.png", "secKillPriceIcon", img + "seckill.png")),
                "shareInfo", share(rank));
        boolean cutIn = "1".equals(p.getString("cutIn"));
        if (cutIn && rank.containsKey("inserts")) {
            result.put("rankInsert", inserts(rank, cate, t, page.size()));
        }
        if ("floor".equals(rank.getString("kind"))) {
            result.put("topImg", img + rankId + "_top.png");
            if (cutIn && all.size() > 1) {
                result.put("rankInsert", Collections.singletonList(floorInsert(rankId, all, cate, t)));
            }
        }
        return obj("isSuccess", true, "code", "0", "offSet", String.valueOf(from + page.size()), "result", result);
    }

    /** RankBanner: banners of the rank ("*" = any) and category (none = any). */
    private JSONObject rankBanner(JSONObject p) {
        String rankId = need(p, "rankId");
        JSONArray result = new JSONArray();
        for (JSONObject banner : objects(data.getJSONArray("banners"))) {
            String bannerRank = banner.getString("rankId");
            if (("*".equals(bannerRank) || rankId.equals(bannerRank)) && inCate(banner.getString("cate"), str(p, "cateId"))) {
                String id = banner.getString("id");
                result.add(obj("bannerTitle", banner.get("bannerTitle"), "bannerType", banner.get("bannerType"),
                        "bannerUrl", web + "banner/" + id, "bannerImg", img + "banner_" + id + ".png", "beginTime", 0, "endTime", 0));
            }
        }
        return obj("isSuccess", true, "code", "0", "result", result);
    }

    /**
     * No entity (read as JDJSONObject): follow true = the change was made; optCode F0402 = already
     * followed, F0403 = was not followed. The state is kept per shop for this server instance.
     */
    private JSONObject followShop(JSONObject p) {
        String shopId = need(p, "shopId");
        if (!p.containsKey("follow")) {
            throw new BadRequest("follow missing");
        }
        if (!shops.containsKey(shopId)) {
            return obj("code", "2", "msg", "店铺不存在");
        }
        boolean want = p.getBooleanValue("follow");
        if (followed.get(shopId) == want) {
            return obj("code", "0", "follow", false, "followed", want, "optCode", want ? "F0402" : "F0403",
                    "msg", want ? "已经关注过该店铺" : "尚未关注该店铺");
        }
        followed.put(shopId, want);
        return obj("code", "0", "follow", true, "followed", want, "optCode", want ? "F0401" : "F0404",
                "msg", want ? "关注成功" : "已取消关注");
    }

    /** No entity yet: result = [{configId, value}] for the asked configIds ("" = not in that test); abTest = the rank's, when rankId is given. */
    private JSONObject rankAbtest(JSONObject p) {
        JSONArray result = new JSONArray();
        for (Object id : array(p, "configIds")) {
            String value = data.getJSONObject("abTests").getString(id.toString());
            result.add(obj("configId", id, "value", value == null ? "" : value));
        }
        JSONObject answer = obj("code", "0", "result", result);
        if (str(p, "rankId") != null) {
            answer.put("abTest", String.join("#", abTest(rank(str(p, "rankId")))));
        }
        return answer;
    }

    /** RankCateIntermediate: the middle page's floors (rank3001/4004/4001/8001/3006) for fullCateId "l1-l2-l3". */
    private JSONObject rankSearchCategory(JSONObject p) {
        String full = str(p, "fullCateId");
        String cate = full == null ? null : full.substring(Math.max(full.lastIndexOf('-'), full.lastIndexOf('_')) + 1);
        int t = time(p);
        JSONArray floors = new JSONArray();
        for (Object rankId : data.getJSONArray("midFloors")) {
            JSONObject rank = rank(rankId.toString());
            List<JSONObject> items = items(rank, cate, t, null);
            if (items.isEmpty()) {
                continue;
            }
            int shown = Math.min(items.size(), rank.getIntValue("displayNum"));
            for (JSONObject item : items) {
                // RankCateInfoEntity holds activityExt as a list.
                if (item.containsKey("activityExt")) {
                    item.put("activityExt", Collections.singletonList(item.get("activityExt")));
                }
            }
            floors.add(obj("rankId", rankId, "rankTitle", rank.get("rankTitle"), "displayNum", String.valueOf(shown),
                    "rankInfo", items.subList(0, shown)));
        }
        return obj("code", "0", "cateId", cate, "cateName", cate == null ? "全部" : cateNames.get(cate), "rankFloors", floors);
    }

    /** TopCategorie: level-1 categories that have items in the rank. */
    private JSONObject topCategories(JSONObject p) {
        JSONObject rank = rank(str(p, "rankId", "rank3001"));
        int t = time(p);
        JSONArray info = new JSONArray();
        for (String id : catesWithItems(1, null, rank, t)) {
            info.add(cms(id));
        }
        return obj("code", "0", "rankId", rank.get("rankId"), "provinceId", str(p, "provinceId", "1"),
                "time", times.get(t), "cateInfo", info, "abTest", abTest(rank));
    }

    /** ListCategorie: level-2 categories under lv1CateId (isLvl2 true), each with its level-3 subCates, that have items in the rank. */
    private JSONObject categories(JSONObject p) {
        JSONObject rank = rank(str(p, "rankId", "rank3001"));
        String lv1 = need(p, "lv1CateId");
        int t = time(p);
        JSONArray info = new JSONArray();
        for (String id : catesWithItems(2, lv1, rank, t)) {
            JSONObject cate = cms(id);
            JSONArray subs = new JSONArray();
            for (String sub : catesWithItems(3, id, rank, t)) {
                subs.add(cms(sub));
            }
            cate.put("subCates", subs);
            cate.put("isLvl2", true);
            info.add(cate);
        }
        return obj("code", "0", "rankId", rank.get("rankId"), "provinceId", str(p, "provinceId", "1"),
                "time", times.get(t), "lv1CateId", lv1, "cateInfo", info, "abTest", abTest(rank));
    }

    /** RankBean: JBeans for categories in the data's jbeans.cates when skuNum reaches minSkuNum. */
    private JSONObject jBeans(JSONObject p) {
        JSONObject beans = data.getJSONObject("jbeans");
        String cate = str(p, "cateId");
        int skuNum = num(p, "skuNum", 0, 0);
        boolean show = skuNum >= beans.getIntValue("minSkuNum");
        boolean inCates = false;
        for (Object id : beans.getJSONArray("cates")) {
            inCates |= cate != null && inCate(id.toString(), cate);
        }
        show &= inCates;
        return obj("code", "0", "result", obj("leftTime", show ? beans.getLongValue("leftTime") : 0, "showJBeans", show,
                "distributeUrl", beans.getString("distributeUrl") + "?cateId=" + cate,
                "rank", Math.min(skuNum, beans.getIntValue("rank"))));
    }

    /** RankRecommendInnerPageInfo: one recommendation article by id, with its skus and up to 3 related articles. */
    private JSONObject recommendInnerPage(JSONObject p) {
        String id = need(p, "id");
        JSONObject article = articles.get(id);
        if (article == null) {
            return obj("code", "2", "message", "no recommendation " + id);
        }
        String cate = article.getString("cate");
        JSONArray skus = new JSONArray();
        for (Object wareId : article.getJSONArray("wareIds")) {
            JSONObject ware = products.get(wareId.toString());
            skus.add(obj("sku", wareId, "id", wareId, "title", ware.get("wareName"),
                    "desc", cateNames.get(ware.getString("cate")) + " · " + shops.get(ware.getString("shopId")).get("shopName"),
                    "img", imgOf(ware), "price", ware.get("jdPrice")));
        }
        JSONArray related = new JSONArray();
        for (JSONObject other : items(rank("rank3015"), path(cate).get(0), 0, null)) {
            if (!id.equals(other.get("id")) && related.size() < 3) {
                related.add(obj("id", other.get("id"), "mainTitle", other.get("mainTitle"), "desc", other.get("desc"),
                        "summaryList", other.get("summaryList"), "pageView", other.get("pageView"), "goodsNum", other.get("goodsNum")));
            }
        }
        JSONArray tags = new JSONArray();
        for (Object tag : article.getJSONArray("tags")) {
            tags.add(obj("id", tag, "name", data.getJSONObject("tags").get(tag), "imgUrl", img + "tag_" + tag + ".png"));
        }
        String authorId = article.getString("authorId");
        return obj("code", "0", "data", obj("id", id, "mainTitle", article.get("mainTitle"), "subTitle", article.get("subTitle"),
                "desc", article.get("desc"), "authorName", article.get("author"), "authorId", authorId, "pin", authorId,
                "authorPic", img + "author_" + authorId + ".png", "followNums", article.get("followNums"),
                "imghost", img, "inventoryImg", img + "article_" + id + ".png", "shareImage", img + "article_" + id + ".png",
                "goodsNum", String.valueOf(skus.size()), "skus", skus, "recommend", related, "tagList", tags,
                "twoCategory", cateNames.get(path(cate).get(Math.min(1, path(cate).size() - 1))), "unionId", "", "subPosition", "0"));
    }

    /** No entity yet: result = {provinceId, provinceName, cityId, cityName}; an unknown city gives cityId "0". */
    private JSONObject provinceInfo(JSONObject p) {
        String provinceId = str(p, "provinceId", "1");
        JSONObject province = data.getJSONObject("provinces").getJSONObject(provinceId);
        if (province == null) {
            return obj("code", "2", "message", "unknown provinceId " + provinceId);
        }
        String cityId = str(p, "cityId", "0");
        String city = province.getJSONObject("cities").getString(cityId);
        return obj("code", "0", "result", obj("provinceId", provinceId, "provinceName", province.get("name"),
                "cityId", city == null ? "0" : cityId, "cityName", city == null ? "" : city));
    }

    // ---- rank items ------------------------------------------------------------------------

    /**
     * The whole list of a rank in a category (null = all) for time index t, best first, with
     * currentRank set. tag (rank3015 only) replaces the category filter.
     */
    private List<JSONObject> items(JSONObject rank, String cate, int t, String tag) {
        String kind = rank.getString("kind");
        List<JSONObject> out = new ArrayList<>();
        switch (kind) {
            case "hot": case "new": case "discount": case "all":
                for (JSONObject ware : products(cate, t, "all".equals(kind))) {
                    if ("new".equals(kind) && !ware.getBooleanValue("isNew") || "discount".equals(kind) && save(ware).signum() <= 0) {
                        continue;
                    }
                    JSONObject item = product(ware, t);
                    if ("discount".equals(kind)) {
                        item.put("floorPrice", ware.get("mPrice"));
                    }
                    out.add(item);
                }
                break;
            case "shop": case "brand":
                boolean shop = "shop".equals(kind);
                String key = shop ? "shopId" : "brandId";
                List<JSONObject> sold = products(cate, t, false);
                for (JSONObject owner : (shop ? shops : brands).values()) {
                    List<JSONObject> wares = new ArrayList<>();
                    int score = 0;
                    for (JSONObject ware : sold) {
                        if (owner.get(key).equals(ware.get(key))) {
                            wares.add(small(ware));
                            score += sales(ware, t);
                        }
                    }
                    if (!wares.isEmpty()) {
                        JSONObject item = shop ? shop(owner, score, t) : obj("brandId", owner.get("brandId"), "brandName", owner.get("brandName"),
                                "brandLogo", img + "brand_" + owner.get("brandId") + ".png", "brandScore", owner.get("brandScore"));
                        item.put("products", wares.subList(0, Math.min(3, wares.size())));
                        item.put("_score", score);
                        out.add(item);
                    }
                }
                break;
            case "activity":
                for (JSONObject act : objects(data.getJSONArray("activities"))) {
                    if (inCate(act.getString("cate"), cate)) {
                        JSONObject item = activity(act, t);
                        if (item.getIntValue("_score") > 0) {
                            out.add(item);
                        }
                    }
                }
                break;
            case "article":
                for (JSONObject art : articles.values()) {
                    if (tag != null ? art.getJSONArray("tags").contains(tag) : inCate(art.getString("cate"), cate)) {
                        out.add(article(art));
                    }
                }
                break;
            case "search":
                for (JSONObject search : objects(data.getJSONArray("searches"))) {
                    if (inCate(search.getString("cate"), cate)) {
                        out.add(obj("searchKey", search.get("key"), "_score", search.getJSONArray("heat").getIntValue(t)));
                    }
                }
                break;
            case "floor":
                // The best product of each category at the rank's level, tagged with that category.
                for (String id : catesWithItems(rank.getIntValue("level"), cate, null, t)) {
                    List<JSONObject> wares = products(id, t, false);
                    if (!wares.isEmpty()) {
                        JSONObject item = product(wares.get(0), t);
                        item.put("rankCate", obj("cateId", id, "cateName", cateNames.get(id)));
                        out.add(item);
                    }
                }
                break;
            default:
                throw new IllegalStateException("rank kind " + kind);
        }
        Collections.sort(out, (a, b) -> b.getIntValue("_score") - a.getIntValue("_score"));
        for (int i = 0; i < out.size(); i++) {
            out.get(i).remove("_score");
            out.get(i).put("currentRank", String.valueOf(i + 1));
        }
        return out;
    }

    /** rank3001's cards from the data's "inserts" ranks that have items, in that order, spread over the size rows of the list. */
    private List<JSONObject> inserts(JSONObject rank, String cate, int t, int size) {
        List<JSONObject> out = new ArrayList<>();
        for (Object srcId : rank.getJSONArray("inserts")) {
            JSONObject src = rank(srcId.toString());
            List<JSONObject> items = items(src, cate, t, null);
            if (items.isEmpty()) {
                continue;
            }
            JSONObject insert = obj("srcRankId", srcId, "destRankId", rank.get("rankId"),
                    "cateId", cate, "cateName", cate == null ? null : cateNames.get(cate),
                    "titleName", src.get("rankTitle"));
            List<JSONObject> top = items.subList(0, Math.min(items.size(), 4));
            switch (src.getString("kind")) {
                case "shop": insert.put("shops", top.subList(0, Math.min(3, top.size()))); break;
                case "discount": insert.put("products", top.subList(0, Math.min(3, top.size()))); break;
                case "article": insert.put("talents", top.subList(0, Math.min(3, top.size()))); break;
                case "brand": insert.put("brands", top); break;
                default: // activity: the first one as the card
                    JSONObject act = top.get(0);
                    insert.putAll(obj("activityId", act.get("activityId"), "activityName", act.get("activityName"),
                            "activityUrl", act.getJSONObject("activityExt").get("activityUrl"), "products", act.get("products"),
                            "activityImg", img + "activity_" + act.get("activityId") + ".png",
                            "topImg", img + "activity_" + act.get("activityId") + "_top.png"));
            }
            out.add(insert);
        }
        for (int i = 0; i < out.size(); i++) {
            out.get(i).put("currentRank", String.valueOf(1 + i * size / out.size()));
        }
        return out;
    }

    /** rank4005/4006 card after the second floor: the best products not shown as floors. */
    private JSONObject floorInsert(String rankId, List<JSONObject> floors, String cate, int t) {
        List<Object> shown = new ArrayList<>();
        for (JSONObject floor : floors) {
            shown.add(floor.get("wareId"));
        }
        JSONArray others = new JSONArray();
        for (JSONObject ware : products(cate, t, false)) {
            if (!shown.contains(ware.get("wareId")) && others.size() < 3) {
                JSONObject item = small(ware);
                String leaf = ware.getString("cate");
                item.put("rankCate", obj("cateId", leaf, "cateName", cateNames.get(leaf)));
                others.add(item);
            }
        }
        return obj("srcRankId", rankId, "currentRank", "2", "titleName", "更多好物", "products", others);
    }

    private List<JSONObject> products(String cate, int t, boolean withoutSales) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject ware : products.values()) {
            if (inCate(ware.getString("cate"), cate) && (withoutSales || sales(ware, t) > 0)) {
                out.add(ware);
            }
        }
        Collections.sort(out, (a, b) -> sales(b, t) - sales(a, t));
        return out;
    }

    private JSONObject product(JSONObject ware, int t) {
        JSONObject item = small(ware);
        for (String key : new String[]{"mPrice", "plusPrice", "secKillPrice"}) {
            if (ware.containsKey(key)) {
                item.put(key, ware.get(key));
            }
        }
        JSONObject shop = shops.get(ware.getString("shopId"));
        int sold = sales(ware, t);
        String leaf = ware.getString("cate");
        item.putAll(obj("isNew", ware.getBooleanValue("isNew"), "shopId", shop.get("shopId"), "venderId", shop.get("venderId"),
                "shopName", shop.get("shopName"), "productShop", obj("venderId", shop.get("venderId")),
                "productValue", obj("hotScore", String.valueOf(sold), "saveScore", new BigDecimal(ware.getString("jdPrice")).multiply(BigDecimal.TEN)
                        .divide(new BigDecimal(ware.getString("mPrice")), 1, RoundingMode.HALF_UP).toPlainString()),
                "priorityLabel", new JSONObject(),
                "productExt", obj("shipType", shop.getBooleanValue("isSelf") ? "1" : "0", "isIous", false,
                        "productBusinessName", obj("recommendName", label(t) + "热销" + sold + "件",
                                "savePriceName", "比原价省¥" + save(ware).toPlainString())),
                "rankCate", obj("cateId", leaf, "cateName", cateNames.get(leaf)), "_score", sold));
        return item;
    }

    private JSONObject small(JSONObject ware) {
        return obj("wareId", ware.get("wareId"), "wareName", ware.get("wareName"), "imgPath", imgOf(ware), "jdPrice", ware.get("jdPrice"));
    }

    private JSONObject shop(JSONObject shop, int score, int t) {
        String shopId = shop.getString("shopId");
        boolean follows = followed.get(shopId);
        int fans = shop.getIntValue("followNum") + (follows ? 1 : 0);
        return obj("shopId", shopId, "venderId", shop.get("venderId"), "shopName", shop.get("shopName"),
                "shopLogo", img + "shop_" + shopId + ".png",
                "shopExt", obj("followNum", String.valueOf(fans), "followed", follows, "isSelf", shop.getBooleanValue("isSelf"),
                        "recommendType", 0, "recommendIcon", "",
                        "shopBusinessName", obj("recommendName", label(t) + "热销" + score + "件", "followNumName", fans + "人关注")));
    }

    private JSONObject activity(JSONObject act, int t) {
        int score = 0;
        JSONArray wares = new JSONArray();
        List<Object> brandNames = new ArrayList<>();
        for (Object wareId : act.getJSONArray("wareIds")) {
            JSONObject ware = products.get(wareId.toString());
            score += sales(ware, t);
            wares.add(small(ware));
            Object brand = brands.get(ware.getString("brandId")).get("brandName");
            if (!brandNames.contains(brand)) {
                brandNames.add(brand);
            }
        }
        String id = act.getString("activityId");
        String cate = act.getString("cate");
        return obj("activityId", id, "activityName", act.get("activityName"), "activityCateId", cate,
                "activityCateName", cateNames.get(cate), "activityType", act.get("activityType"), "brandNameList", brandNames,
                "products", wares, "_score", score,
                "activityExt", obj("followNum", act.get("followNum"), "endTime", act.get("endTime"),
                        "isJdActivity", act.getBooleanValue("jd"), "activityUrl", web + "activity/" + id,
                        "activityBusinessName", obj("activityNote", act.get("note"), "followNumName", act.get("followNum") + "人关注")));
    }

    private JSONObject article(JSONObject art) {
        JSONArray images = new JSONArray();
        for (Object wareId : art.getJSONArray("wareIds")) {
            images.add(imgOf(products.get(wareId.toString())));
        }
        return obj("id", art.get("id"), "mainTitle", art.get("mainTitle"), "desc", art.get("desc"),
                "pageView", art.getString("pageView"), "goodsNum", String.valueOf(images.size()),
                "summaryList", images.subList(0, Math.min(3, images.size())), "top", art.containsKey("top") ? art.get("top") : "0",
                "topStartTime", "", "topEndTime", "", "_score", art.getIntValue("pageView"));
    }

    // ---- categories and small helpers --------------------------------------------------------

    /** Category ids at depth (1-3) related to under (null = any) that have items in rank (null = any). */
    private List<String> catesWithItems(int depth, String under, JSONObject rank, int t) {
        List<String> out = new ArrayList<>();
        for (Map.Entry<String, List<String>> entry : paths.entrySet()) {
            if (entry.getValue().size() == depth && inCate(entry.getKey(), under)
                    && (rank == null || !items(rank, entry.getKey(), t, null).isEmpty())) {
                out.add(entry.getKey());
            }
        }
        return out;
    }

    /** True when either category contains the other (or either is absent, or wanted is "cate9999", all categories), so a level-1 request matches level-3 items and vice versa. */
    private boolean inCate(String itemCate, String wanted) {
        return itemCate == null || wanted == null || "cate9999".equals(wanted) || path(itemCate).contains(wanted) || path(wanted).contains(itemCate);
    }

    private List<String> path(String cateId) {
        List<String> path = paths.get(cateId);
        return path != null ? path : Collections.singletonList(cateId);
    }

    private boolean hasNew(String cate) {
        for (JSONObject ware : products(cate, 0, true)) {
            if (ware.getBooleanValue("isNew")) {
                return true;
            }
        }
        return false;
    }

    private JSONObject cms(String id) {
        return obj("cateId", id, "cateName", cateNames.get(id), "cateImg", img + "cate_" + id + ".png", "cateIds", String.join(",", path(id)));
    }

    private JSONObject rank(String rankId) {
        JSONObject rank = ranks.get(rankId);
        if (rank == null) {
            throw new BadRequest("unknown rankId: " + rankId);
        }
        return rank;
    }

    private List<String> abTest(JSONObject rank) {
        return rank.containsKey("abTest") ? rank.getJSONArray("abTest").toJavaList(String.class) : Collections.<String>emptyList();
    }

    private JSONObject share(JSONObject rank) {
        JSONObject frame = data.getJSONObject("frame");
        return obj("shareTitle", "" + rank.get("rankTitle"), "shareContent", frame.get("shareContent"),
                "shareUrl", frame.get("shareUrl") + "?rankId=" + rank.get("rankId"));
    }

    private int time(JSONObject p) {
        int t = times.indexOf(str(p, "time", times.get(0)));
        if (t < 0) {
            throw new BadRequest("unknown time: " + p.get("time"));
        }
        return t;
    }

    private String label(int t) {
        return data.getJSONObject("times").getString(times.get(t));
    }

    private String imgOf(JSONObject ware) {
        return img + "p" + ware.get("wareId") + ".png";
    }

    private static int sales(JSONObject ware, int t) {
        return ware.getJSONArray("sales").getIntValue(t);
    }

    private static BigDecimal save(JSONObject ware) {
        return new BigDecimal(ware.getString("mPrice")).subtract(new BigDecimal(ware.getString("jdPrice")));
    }

    private static int order(List<String> front, JSONObject cate) {
        int i = front.indexOf(cate.getString("cateId"));
        return i < 0 ? front.size() : i;
    }

    private static String str(JSONObject p, String key) {
        return str(p, key, null);
    }

    private static String str(JSONObject p, String key, String fallback) {
        String value = p.getString(key);
        return value == null || value.isEmpty() ? fallback : value;
    }

    private static String need(JSONObject p, String key) {
        String value = str(p, key);
        if (value == null) {
            throw new BadRequest(key + " missing");
        }
        return value;
    }

    private static int num(JSONObject p, String key, int fallback, int min) {
        String value = str(p, key);
        try {
            int n = value == null ? fallback : Integer.parseInt(value);
            if (n < min) {
                throw new NumberFormatException();
            }
            return n;
        } catch (NumberFormatException e) {
            throw new BadRequest("bad " + key + ": " + value);
        }
    }

    private static JSONArray array(JSONObject p, String key) {
        Object value = p.get(key);
        if (value != null && !(value instanceof JSONArray)) {
            throw new BadRequest(key + " is not an array");
        }
        return value == null ? new JSONArray() : (JSONArray) value;
    }

    private static List<JSONObject> objects(JSONArray array) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : array) {
            out.add((JSONObject) o);
        }
        return out;
    }

    /** An ordered JSON object from key, value pairs; null values are left out. */
    private static JSONObject obj(Object... keyValues) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < keyValues.length; i += 2) {
            if (keyValues[i + 1] != null) {
                o.put(keyValues[i].toString(), keyValues[i + 1]);
            }
        }
        return o;
    }
}
