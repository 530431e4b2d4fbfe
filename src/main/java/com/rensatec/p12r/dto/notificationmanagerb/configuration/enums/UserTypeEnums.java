/*
 * Lists seven user categories; any code using ordinal values depends on this order.
 */
package com.rensatec.p12r.dto.notificationmanagerb.configuration.enums;

public enum UserTypeEnums {
    EMPLOYEE, CUSTOMER, NON_CUSTOMER, BUSINESS, NON_BUSINESS, USER, NON_CATALOGUED;

}
