/*
 * Accumulates exposure records per rank type in static string builders. The add methods each
 * append one formatted entry to one builder. The get methods return a builder's current text,
 * chosen by a rank key string. The reset methods swap in empty builders and zero their counters.
 * All state is static and shared by every caller, so text keeps growing across calls until a reset
 * runs, and each builder stops taking entries once its counter passes 500. Get and reset groups do
 * not line up: cateMidTrack is read through getIds but cleared by resetItems.
 */
package com.jd.lib.rank.june.track;

import android.text.TextUtils;

// 按榜单类型收集曝光埋点数据，条目之间以"_"分隔
public final class ExposureReporter {
    /**
     * Item builders, read through getItems. The fields are public and are reassigned, not cleared,
     * by the reset methods, so a reference taken before a reset still points at the old builder
     * and its old text.
     */
    public static StringBuilder rank3001Items = new StringBuilder();
    public static StringBuilder rank3006Items = new StringBuilder();
    public static StringBuilder rank4003Items = new StringBuilder();
    public static StringBuilder rank3015Items = new StringBuilder();
    public static StringBuilder rank4001Items = new StringBuilder();
    public static StringBuilder rank4004Items = new StringBuilder();
    /**
     * Although it sits among the item builders, this one holds the 4005 id entries. It is read
     * through getIds("rank4005") and replaced by resetIds.
     */
    public static StringBuilder rank4005Ids = new StringBuilder();

    /**
     * Id builders, read through getIds; their add methods write an entry only when the category or
     * id argument is non-empty.
     */
    public static StringBuilder rank3001Ids = new StringBuilder();
    public static StringBuilder rank3006Ids = new StringBuilder();
    public static StringBuilder rank4003Ids = new StringBuilder();
    public static StringBuilder rank3015Ids = new StringBuilder();
    public static StringBuilder rank4001Ids = new StringBuilder();
    public static StringBuilder rank4004Ids = new StringBuilder();

    /**
     * Key builders, read through getKeys and replaced by resetKeys. Unlike the other add methods,
     * the key methods write and count an entry even when the category is empty or null.
     */
    public static StringBuilder rank3001Keys = new StringBuilder();
    public static StringBuilder rank3006Keys = new StringBuilder();
    public static StringBuilder rank4003Keys = new StringBuilder();
    public static StringBuilder rank4001Keys = new StringBuilder();
    public static StringBuilder rank3015Keys = new StringBuilder();
    /**
     * Holds bare alias ids from addRank4005Item; getItems returns this text for both "rank4005"
     * and "rank4006".
     */
    public static StringBuilder rank4005Items = new StringBuilder();
    /**
     * Holds category-mid entries shaped ipType-firstType-cateId-warId-sortName. It is read through
     * getIds("rankCateMid") but emptied by resetItems, not resetIds.
     */
    public static StringBuilder cateMidTrack = new StringBuilder();

    /**
     * Counters behind the cap in the add methods; each added entry counts one. Each reset
     * method zeroes only the counters of its own builders.
     */
    private static int cateMidTrackCount = 0;
    private static int rank3001ItemsCount = 0;
    private static int rank3006ItemsCount = 0;
    private static int rank4003ItemsCount = 0;
    private static int rank3015ItemsCount = 0;
    private static int rank4001ItemsCount = 0;
    private static int rank4004ItemsCount = 0;
    private static int rank4005ItemsCount = 0;

    private static int rank4005IdsCount = 0;
    private static int rank3001IdsCount = 0;
    private static int rank3006IdsCount = 0;
    private static int rank4003IdsCount = 0;
    private static int rank3015IdsCount = 0;
    private static int rank4001IdsCount = 0;
    private static int rank4004IdsCount = 0;

    private static int rank3001KeysCount = 0;
    private static int rank3006KeysCount = 0;
    private static int rank4003KeysCount = 0;
    private static int rank3015KeysCount = 0;
    private static int rank4001KeysCount = 0;

    public static void addCateMidTrack(int ipType, String firstType, String cateId, String warId, String sortName){
        // The check runs before appending, so appends happen while the counter is 0 through 500.
        // That caps each builder at 501 entries, after which calls return silently until
        // resetItems zeroes the counter. An empty or null cateId is dropped before counting.
        if(cateMidTrackCount > 500){
            return;
        }
        if (TextUtils.isEmpty(cateId)) return;
        // The separator goes in only when the builder already has text, so the first entry has no
        // leading "_". For example, two calls give "1-f-c1-w-s_1-f-c2-w-s".
        if(!TextUtils.isEmpty(cateMidTrack.toString())){
            cateMidTrack.append("_");
        }
        // StringBuilder writes a null String argument as the text "null", so only cateId is
        // guaranteed to carry a real value.
        cateMidTrack.append(ipType).append("-")
                .append(firstType).append("-")
                .append(cateId).append("-")
                .append(warId).append("-")
                .append(sortName);
        cateMidTrackCount ++ ;
    }

    /**
     * Appends ipType-aliasId-skuId@departId. For example, (1, "a", "s", "d") adds "1-a-s@d", and a
     * second call with (2, "b", "t", "e") makes the text "1-a-s@d_2-b-t@e". Calls with an empty or
     * null skuId are dropped and not counted.
     */
    public static void addRank3001Item(int ipType, String aliasId, String skuId, String departId) {
        if(rank3001ItemsCount > 500){
            return;
        }
        if (TextUtils.isEmpty(skuId)) return;
        if(!TextUtils.isEmpty(rank3001Items.toString())){
            rank3001Items.append("_");
        }
        rank3001Items.append(ipType)
                .append("-")
                .append(aliasId)
                .append("-")
                .append(skuId)
                .append("@")
                .append(departId);
        // The counter rises only after text was written, so dropped calls never use up the cap.
        rank3001ItemsCount ++;
    }

    /**
     * Writes status-id-cateId into rank4005Ids and skips empty ids. Its cap counter,
     * rank4005IdsCount, is zeroed by resetIds.
     */
    public static void addRank4005Id(int status, String id, String cateId) {
        if(rank4005IdsCount > 500){
            return;
        }
        if (TextUtils.isEmpty(id)) return;
        if(!TextUtils.isEmpty(rank4005Ids.toString())){
            rank4005Ids.append("_");
        }
        rank4005Ids.append(status).append("-").append(id).append("-").append(cateId);
        rank4005IdsCount ++;
    }

    /**
     * Uses the same layout as the 3001 item entry but keyed on cate: ipType-aliasId-cate@departId.
     * It is skipped when cate is empty or null.
     */
    public static void addRank3001Id(int ipType, String aliasId, String cate, String departId) {
        if(rank3001IdsCount > 500){
            return;
        }
        if (TextUtils.isEmpty(cate)) return;
        if(!TextUtils.isEmpty(rank3001Ids.toString())){
            rank3001Ids.append("_");
        }
        rank3001Ids.append(ipType)
                .append("-")
                .append(aliasId)
                .append("-")
                .append(cate)
                .append("@")
                .append(departId);
        rank3001IdsCount ++ ;
    }

    /**
     * Both addRank3001Key overloads share one builder and one counter, so short and four-field
     * keys can be mixed in one string and count against the same cap. An empty cate is still
     * counted. On an empty builder it adds no text; otherwise it leaves a bare "_", giving "x__y"
     * after the next key.
     */
    public static void addRank3001Key(String cate) {
        if(rank3001KeysCount > 500){
            return;
        }
        if(!TextUtils.isEmpty(rank3001Keys.toString())){
            rank3001Keys.append("_");
        }
        rank3001Keys.append(cate);
        rank3001KeysCount ++ ;
    }

    /**
     * Writes cate-ipType-channelId-floorId. For example, ("c", 2, "ch", "f") adds "c-2-ch-f".
     */
    public static void addRank3001Key(String cate, int ipType, String channelId, String floorId) {
        if(rank3001KeysCount > 500){
            return;
        }
        if(!TextUtils.isEmpty(rank3001Keys.toString())){
            rank3001Keys.append("_");
        }
        rank3001Keys.append(cate)
                .append("-")
                .append(ipType)
                .append("-")
                .append(channelId)
                .append("-")
                .append(floorId);
        rank3001KeysCount ++ ;
    }

    /**
     * The 3006, 4003, 3015 and 4001 item methods share the layout ipType-aliasId-skuId, with no
     * "@" part. Each has its own builder and counter.
     */
    public static void addRank3006Item(int ipType, String aliasId, String skuId) {
        if(rank3006ItemsCount > 500){
            return;
        }
        if (TextUtils.isEmpty(skuId)) return;
        if(!TextUtils.isEmpty(rank3006Items.toString())){
            rank3006Items.append("_");
        }
        rank3006Items.append(ipType)
                .append("-")
                .append(aliasId)
                .append("-")
                .append(skuId);
        rank3006ItemsCount ++;
    }

    /**
     * Writes ipType-aliasId-cate, with no "@" suffix, and skips empty cate.
     */
    public static void addRank3006Id(int ipType, String aliasId, String cate) {
        if(rank3006IdsCount > 500){
            return;
        }
        if (TextUtils.isEmpty(cate)) return;
        if(!TextUtils.isEmpty(rank3006Ids.toString())){
            rank3006Ids.append("_");
        }
        rank3006Ids.append(ipType)
                .append("-")
                .append(aliasId)
                .append("-")
                .append(cate);
        rank3006IdsCount ++;
    }

    /**
     * Shares rank3006Keys and its counter with the four-field overload below; cate is not checked
     * for emptiness.
     */
    public static void addRank3006Key(String cate) {
        if(rank3006KeysCount > 500){
            return;
        }
        if(!TextUtils.isEmpty(rank3006Keys.toString())){
            rank3006Keys.append("_");
        }
        rank3006Keys.append(cate);
        rank3006KeysCount ++;
    }

    /**
     * Same cate-ipType-channelId-floorId layout as the 3001 four-field key.
     */
    public static void addRank3006Key(String cate, int ipType, String channelId, String floorId) {
        if(rank3006KeysCount > 500){
            return;
        }
        if(!TextUtils.isEmpty(rank3006Keys.toString())){
            rank3006Keys.append("_");
        }
        rank3006Keys.append(cate)
                .append("-")
                .append(ipType)
                .append("-")
                .append(channelId)
                .append("-")
                .append(floorId);
        rank3006KeysCount ++;
    }

    public static void addRank4003Item(int ipType, String aliasId, String skuId) {
        if(rank4003ItemsCount > 500){
            return;
        }
        if (TextUtils.isEmpty(skuId)) return;
        if(!TextUtils.isEmpty(rank4003Items.toString())){
            rank4003Items.append("_");
        }
        rank4003Items.append(ipType)
                .append("-")
                .append(aliasId)
                .append("-")
                .append(skuId);
        rank4003ItemsCount ++;
    }

    /**
     * Writes ipType-aliasId-cate into rank4003Ids; empty cate is dropped uncounted.
     */
    public static void addRank4003Id(int ipType, String aliasId, String cate) {
        if(rank4003IdsCount > 500){
            return;
        }
        if (TextUtils.isEmpty(cate)) return;
        if(!TextUtils.isEmpty(rank4003Ids.toString())){
            rank4003Ids.append("_");
        }
        rank4003Ids.append(ipType)
                .append("-")
                .append(aliasId)
                .append("-")
                .append(cate);
        rank4003IdsCount ++;
    }

    /**
     * Shares rank4003Keys and its counter with the four-field overload; cate is not checked.
     */
    public static void addRank4003Key(String cate) {
        if(rank4003KeysCount > 500){
            return;
        }
        if(!TextUtils.isEmpty(rank4003Keys.toString())){
            rank4003Keys.append("_");
        }
        rank4003Keys.append(cate);
        rank4003KeysCount ++;
    }

    public static void addRank4003Key(String cate, int ipType, String channelId, String floorId) {
        if(rank4003KeysCount > 500){
            return;
        }
        if(!TextUtils.isEmpty(rank4003Keys.toString())){
            rank4003Keys.append("_");
        }
        rank4003Keys.append(cate).append("-")
                .append(ipType).append("-")
                .append(channelId).append("-")
                .append(floorId);
        rank4003KeysCount ++;
    }

    public static void addRank3015Item(int ipType, String aliasId, String skuId) {
        if(rank3015ItemsCount > 500){
            return;
        }
        if (TextUtils.isEmpty(skuId)) return;
        if(!TextUtils.isEmpty(rank3015Items.toString())){
            rank3015Items.append("_");
        }
        rank3015Items.append(ipType)
                .append("-")
                .append(aliasId)
                .append("-")
                .append(skuId);
        rank3015ItemsCount ++;
    }

    /**
     * Writes ipType-aliasId-cate into rank3015Ids; empty cate is dropped uncounted.
     */
    public static void addRank3015Id(int ipType, String aliasId, String cate) {
        if(rank3015IdsCount > 500){
            return;
        }
        if (TextUtils.isEmpty(cate)) return;
        if(!TextUtils.isEmpty(rank3015Ids.toString())){
            rank3015Ids.append("_");
        }
        rank3015Ids.append(ipType)
                .append("-")
                .append(aliasId)
                .append("-")
                .append(cate);
        rank3015IdsCount ++;
    }

    /**
     * Shares rank3015Keys and its counter with the four-field overload; cate is not checked.
     */
    public static void addRank3015Key(String cate) {
        if(rank3015KeysCount > 500){
            return;
        }
        if(!TextUtils.isEmpty(rank3015Keys.toString())){
            rank3015Keys.append("_");
        }
        rank3015Keys.append(cate);
        rank3015KeysCount ++;
    }

    /**
     * Unlike the other four-field key methods, the last two fields here are aliasId and idt2,
     * giving cate-ipType-aliasId-idt2.
     */
    public static void addRank3015Key(String cate, int ipType, String aliasId, String idt2) {
        if(rank3015KeysCount > 500){
            return;
        }
        if(!TextUtils.isEmpty(rank3015Keys.toString())){
            rank3015Keys.append("_");
        }
        rank3015Keys.append(cate).append("-")
                .append(ipType).append("-")
                .append(aliasId).append("-")
                .append(idt2);
        rank3015KeysCount ++;
    }

    public static void addRank4001Item(int ipType, String aliasId, String skuId) {
        if(rank4001ItemsCount > 500){
            return;
        }
        if (TextUtils.isEmpty(skuId)) return;
        if(!TextUtils.isEmpty(rank4001Items.toString())){
            rank4001Items.append("_");
        }
        rank4001Items.append(ipType)
                .append("-")
                .append(aliasId)
                .append("-")
                .append(skuId);
        rank4001ItemsCount ++;
    }

    /**
     * Writes ipType-aliasId-cate into rank4001Ids; empty cate is dropped uncounted.
     */
    public static void addRank4001Id(int ipType, String aliasId, String cate) {
        if(rank4001IdsCount > 500){
            return;
        }
        if (TextUtils.isEmpty(cate)) return;
        if(!TextUtils.isEmpty(rank4001Ids.toString())){
            rank4001Ids.append("_");
        }
        rank4001Ids.append(ipType)
                .append("-")
                .append(aliasId)
                .append("-")
                .append(cate);
        rank4001IdsCount ++;
    }

    /**
     * Shares rank4001Keys and its counter with the four-field overload; cate is not checked.
     */
    public static void addRank4001Key(String cate) {
        if(rank4001KeysCount > 500){
            return;
        }
        if(!TextUtils.isEmpty(rank4001Keys.toString())){
            rank4001Keys.append("_");
        }
        rank4001Keys.append(cate);
        rank4001KeysCount ++;
    }

    /**
     * Field order is cate-ipType-floorId-jdChannelId, with the floor before the channel, the
     * reverse of the 3001, 3006 and 4003 keys. For example, ("c", 1, "f", "ch") adds "c-1-f-ch".
     */
    public static void addRank4001Key(String cate, int ipType, String floorId, String jdChannelId) {
        if(rank4001KeysCount > 500){
            return;
        }
        if(!TextUtils.isEmpty(rank4001Keys.toString())){
            rank4001Keys.append("_");
        }
        rank4001Keys.append(cate).append("-")
                .append(ipType).append("-")
                .append(floorId).append("-")
                .append(jdChannelId);
        rank4001KeysCount ++;
    }

    /**
     * Stores the alias id alone, with no ipType or sku. Empty alias ids are dropped and not
     * counted.
     */
    public static void addRank4005Item(String aliasId) {
        if(rank4005ItemsCount > 500){
            return;
        }
        if (TextUtils.isEmpty(aliasId)) return;
        if(!TextUtils.isEmpty(rank4005Items.toString())){
            rank4005Items.append("_");
        }
        rank4005Items.append(aliasId);
        rank4005ItemsCount ++;
    }

    /**
     * Uses the same status-id-cateId layout as addRank4005Id, but writes to rank4004Ids.
     */
    public static void addRank4004Id(int status, String id, String cateId) {
        if(rank4004IdsCount > 500){
            return;
        }
        if (TextUtils.isEmpty(id)) return;
        if(!TextUtils.isEmpty(rank4004Ids.toString())){
            rank4004Ids.append("_");
        }
        rank4004Ids.append(status).append("-").append(id).append("-").append(cateId);
        rank4004IdsCount ++ ;
    }


    /**
     * Maps a rank key to its item builder's text as a new String, so later appends do not change a
     * value already returned. A null, empty or unlisted key, such as "rankCateMid", yields "".
     */
    public static String getItems(String key) {
        String result = "";
        if (TextUtils.isEmpty(key)) return result;
        switch (key) {
            case "rank3015":
                result = rank3015Items.toString();
                break;
            case "rank4003":
                result = rank4003Items.toString();
                break;
            case "rank3001":
                result = rank3001Items.toString();
                break;
            case "rank3006":
                result = rank3006Items.toString();
                break;
            case "rank4001":
                result = rank4001Items.toString();
                break;
            case "rank4004":
                result = rank4004Items.toString();
                break;
            // Both keys fall through to one builder, so either rank type reads the alias ids
            // collected by addRank4005Item.
            case "rank4006":
            case "rank4005":
                result = rank4005Items.toString();
                break;
        }
        return result;
    }

    /**
     * Works like getItems over the id builders. Only here is "rankCateMid" accepted, and it
     * returns the category-mid entries.
     */
    public static String getIds(String key) {
        String result = "";
        if (TextUtils.isEmpty(key)) return result;
        switch (key) {
            case "rank3015":
                result = rank3015Ids.toString();
                break;
            case "rank4003":
                result = rank4003Ids.toString();
                break;
            case "rank3001":
                result = rank3001Ids.toString();
                break;
            case "rank3006":
                result = rank3006Ids.toString();
                break;
            case "rank4001":
                result = rank4001Ids.toString();
                break;
            case "rank4004":
                result = rank4004Ids.toString();
                break;
            case "rank4005":
                result = rank4005Ids.toString();
                break;
            case "rankCateMid":
                result = cateMidTrack.toString();
                break;
        }
        return result;
    }

    /**
     * Only five rank keys are mapped. "rank4004", "rank4005", "rank4006" and "rankCateMid" match
     * no case and return "".
     */
    public static String getKeys(String key) {
        String result = "";
        if (TextUtils.isEmpty(key)) return result;
        switch (key) {
            case "rank3015":
                result = rank3015Keys.toString();
                break;
            case "rank4003":
                result = rank4003Keys.toString();
                break;
            case "rank3001":
                result = rank3001Keys.toString();
                break;
            case "rank3006":
                result = rank3006Keys.toString();
                break;
            case "rank4001":
                result = rank4001Keys.toString();
                break;
        }
        return result;
    }

    /**
     * Starts a new round for items and category-mid entries by swapping in fresh builders and
     * zeroing their counters. Ids and keys keep their text, since only resetIds and resetKeys
     * replace those builders.
     */
    public static void resetItems(){
        rank3001Items = new StringBuilder();
        rank3006Items = new StringBuilder();
        rank4003Items = new StringBuilder();
        rank3015Items = new StringBuilder();
        rank4001Items = new StringBuilder();
        rank4004Items = new StringBuilder();
        rank4005Items = new StringBuilder();
        cateMidTrack = new StringBuilder();
        rank3001ItemsCount = 0;
        rank3006ItemsCount = 0;
        rank4003ItemsCount = 0;
        rank3015ItemsCount = 0;
        rank4001ItemsCount = 0;
        rank4004ItemsCount = 0;
        rank4005ItemsCount = 0;
        cateMidTrackCount = 0;
    }

    /**
     * Replaces the seven id builders, rank4005Ids included, and zeroes their counters.
     * cateMidTrack, though read through getIds, is left untouched here.
     */
    public static void resetIds(){
        rank3001Ids = new StringBuilder();
        rank3006Ids = new StringBuilder();
        rank4003Ids = new StringBuilder();
        rank3015Ids = new StringBuilder();
        rank4001Ids = new StringBuilder();
        rank4004Ids = new StringBuilder();
        rank4005Ids = new StringBuilder();
        rank4005IdsCount = 0;
        rank3001IdsCount = 0;
        rank3006IdsCount = 0;
        rank4003IdsCount = 0;
        rank3015IdsCount = 0;
        rank4001IdsCount = 0;
        rank4004IdsCount = 0;
    }

    /**
     * Replaces the five key builders and zeroes their counters. Both overloads of each key method
     * write to these, so one call clears short and four-field keys alike.
     */
    public static void resetKeys(){
        rank3001Keys = new StringBuilder();
        rank3006Keys = new StringBuilder();
        rank4003Keys = new StringBuilder();
        rank3015Keys = new StringBuilder();
        rank4001Keys = new StringBuilder();

        rank3001KeysCount = 0;
        rank3006KeysCount = 0;
        rank4003KeysCount = 0;
        rank3015KeysCount = 0;
        rank4001KeysCount = 0;
    }
}
