/*
 * The fields have only getters and no setters or constructors, so Gson fills them by reflection
 * from keys with the same names.
 */
package com.zenvetia.core.greendao.entity;

import java.util.List;

/**
 * Provinces grouped by initial letter ({"datas":[{"alifName":"A","addressList":[{"id":10,"name":..}]}]}), read by Gson.
 */
public class CityInfoEntity {
    /**
     * Null when the answer has no "datas" key, so check it before iterating.
     */
    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    /** The provinces of one initial letter. */
    public static class DatasBean {
        private String alifName;
        private List<AddressListBean> addressList;

        public String getAlifName() {
            return alifName;
        }

        public List<AddressListBean> getAddressList() {
            return addressList;
        }

        /** One province. */
        public static class AddressListBean {
            /**
             * Reads 0 when the province has no id key.
             */
            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
