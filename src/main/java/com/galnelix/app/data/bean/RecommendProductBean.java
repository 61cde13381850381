/*
 * Represents one page of recommended products: paging counters plus a list of ListBean items, each
 * with its own tags split into two placement lists. Every class here implements Serializable, so
 * the nested page can be serialized as one object graph.
 */
package com.galnelix.app.data.bean;

import java.io.Serializable;
import java.util.List;

public class RecommendProductBean  implements Serializable {

    /**
     * The four paging counters are primitive ints, so absent values read as 0, never null.
     */
    private int limit;
    private int page;
    private int total;
    private int totalPage;
    private List<ListBean> list;


    public static class ListBean  implements Serializable {

        private String activityStyle;
        private int ficti;
        private int id;
        private String image;
        private String name;
        /**
         * price is an int rather than a String as in other beans here, so it holds no fractional
         * part.
         */
        private int price;
        private ProductTagsBean productTags;
        private int sales;
        private String unitName;

        public static class ProductTagsBean  implements Serializable {
            /**
             * Both tag lists use entry types with the same five fields: flag, id, position, sort
             * and tagName.
             */
            private List<LocationLeftTitleBean> locationLeftTitle;
            private List<LocationUnderTitleBean> locationUnderTitle;

            public static class LocationLeftTitleBean  implements Serializable {
                /**
                 * flag : 0
                 * id : 0
                 * position : 0
                 * sort : 0
                 * tagName :
                 */

                private int flag;
                private int id;
                private int position;
                private int sort;
                private String tagName;


            }

            public static class LocationUnderTitleBean implements Serializable {
                /**
                 * flag : 1
                 * id : 5
                 * position : 2
                 * sort : 0
                 * tagName : 不做贴
                 */

                private int flag;
                private int id;
                private int position;
                private int sort;
                private String tagName;


            }
        }
    }
}
