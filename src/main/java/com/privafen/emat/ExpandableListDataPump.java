/*
 * Builds a fixed map from three city names to lists of eight year labels each, newest first, for
 * use as expandable-list groups and children. getData builds a new map on every call, so a caller
 * that changes the result does not affect later calls.
 */
package com.privafen.emat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ExpandableListDataPump {
    /**
     * HashMap keeps no key order, so groups built from its keySet may not come out as Mumbai,
     * Nagpur, Aurangabad.
     */
    public static HashMap<String, List<String>> getData() {
        HashMap<String, List<String>> expandableListDetail = new HashMap<String, List<String>>();

        List<String> MUMBAI_WISE = new ArrayList<String>();
        MUMBAI_WISE.add("Mumbai 2024");
        MUMBAI_WISE.add("Mumbai 2023");
        MUMBAI_WISE.add("Mumbai 2022");
        MUMBAI_WISE.add("Mumbai 2021");
        MUMBAI_WISE.add("Mumbai 2020");
        MUMBAI_WISE.add("Mumbai 2019");
        MUMBAI_WISE.add("Mumbai 2018");
        MUMBAI_WISE.add("Mumbai 2017");

        List<String> NAGPUR_WISE = new ArrayList<String>();
        NAGPUR_WISE.add("Nagpur 2024");
        NAGPUR_WISE.add("Nagpur 2023");
        NAGPUR_WISE.add("Nagpur 2022");
        NAGPUR_WISE.add("Nagpur 2021");
        NAGPUR_WISE.add("Nagpur 2020");
        NAGPUR_WISE.add("Nagpur 2019");
        NAGPUR_WISE.add("Nagpur 2018");
        NAGPUR_WISE.add("Nagpur 2017");

        List<String> AURANGABAD_WISE = new ArrayList<String>();
        AURANGABAD_WISE.add("Aurangabad 2024");
        AURANGABAD_WISE.add("Aurangabad 2023");
        AURANGABAD_WISE.add("Aurangabad 2022");
        AURANGABAD_WISE.add("Aurangabad 2021");
        AURANGABAD_WISE.add("Aurangabad 2020");
        AURANGABAD_WISE.add("Aurangabad 2019");
        AURANGABAD_WISE.add("Aurangabad 2018");
        AURANGABAD_WISE.add("Aurangabad 2017");


        expandableListDetail.put("Mumbai", MUMBAI_WISE);
        expandableListDetail.put("Nagpur", NAGPUR_WISE);
        expandableListDetail.put("Aurangabad", AURANGABAD_WISE);


        return expandableListDetail;


    }
}
