/*
 * Extends a region entry (cityId, regionId and regionName, held by the superclass) with a list of
 * lower-level entries, giving a two-level area tree. The constructor fills only the inherited
 * fields, so child stays null until setChild is called. In the sample, every child carries the
 * same cityId while their regionIds differ, so children are told apart by regionId.
 */
package com.galnelix.app.data.bean;

import java.util.List;

public class SecondAreaItemBean extends ThreeAreaItemBean{

    /**
     * child : [{"cityId":1256,"regionId":1257,"regionName":"东城街道"},{"cityId":1256,"regionId":1258,"regionName":"万江街道"},{"cityId":1256,"regionId":1259,"regionName":"莞城街道"},{"cityId":1256,"regionId":1260,"regionName":"南城街道"},{"cityId":1256,"regionId":1261,"regionName":"石碣镇"},{"cityId":1256,"regionId":1262,"regionName":"石龙镇"},{"cityId":1256,"regionId":1263,"regionName":"茶山镇"},{"cityId":1256,"regionId":1264,"regionName":"石排镇"},{"cityId":1256,"regionId":1265,"regionName":"企石镇"},{"cityId":1256,"regionId":1266,"regionName":"横沥镇"},{"cityId":1256,"regionId":1267,"regionName":"桥头镇"},{"cityId":1256,"regionId":1268,"regionName":"谢岗镇"},{"cityId":1256,"regionId":1269,"regionName":"东坑镇"},{"cityId":1256,"regionId":1270,"regionName":"常平镇"},{"cityId":1256,"regionId":1271,"regionName":"寮步街道"},{"cityId":1256,"regionId":1272,"regionName":"樟木头镇"},{"cityId":1256,"regionId":1273,"regionName":"大朗镇"},{"cityId":1256,"regionId":1274,"regionName":"黄江镇"},{"cityId":1256,"regionId":1275,"regionName":"清溪镇"},{"cityId":1256,"regionId":1276,"regionName":"塘厦镇"},{"cityId":1256,"regionId":1277,"regionName":"凤岗镇"},{"cityId":1256,"regionId":1278,"regionName":"大岭山镇"},{"cityId":1256,"regionId":1279,"regionName":"长安镇"},{"cityId":1256,"regionId":1280,"regionName":"虎门镇"},{"cityId":1256,"regionId":1281,"regionName":"厚街镇"},{"cityId":1256,"regionId":1282,"regionName":"沙田镇"},{"cityId":1256,"regionId":1283,"regionName":"道滘镇"},{"cityId":1256,"regionId":1284,"regionName":"洪梅镇"},{"cityId":1256,"regionId":1285,"regionName":"麻涌镇"},{"cityId":1256,"regionId":1286,"regionName":"望牛墩镇"},{"cityId":1256,"regionId":1287,"regionName":"中堂镇"},{"cityId":1256,"regionId":1288,"regionName":"高埗镇"},{"cityId":1256,"regionId":1289,"regionName":"松山湖区"},{"cityId":1256,"regionId":1290,"regionName":"东莞港"},{"cityId":1256,"regionId":1291,"regionName":"生态园"},{"cityId":1256,"regionId":28787,"regionName":"园洲镇"}]
     */

    private List<ThreeAreaItemBean> child;

    /**
     * Builds the node without children; callers must check getChild for null before iterating.
     */
    public SecondAreaItemBean(int cityId, int regionId, String regionName) {
        super(cityId, regionId, regionName);
    }

    /**
     * Returns the stored list itself, so changes made through it alter this node's children.
     */
    public List<ThreeAreaItemBean> getChild() {
        return child;
    }

    /**
     * Stores the reference as given; passing null clears the children.
     */
    public void setChild(List<ThreeAreaItemBean> child) {
        this.child = child;
    }

}
