package com.rensatec.p12r.lib.rnmb.impl.helpers.validators;

import com.rensatec.apx.exception.business.BusinessException;
import com.rensatec.p12r.lib.rnmb.impl.helpers.enums.BusinessError;

import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.BooleanUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.util.CollectionUtils;

public class ValidatorFieldsUtils {

    /**
     * Validate a value
     *
     * @param value string to validate
     * @param errorCode business code error in case the string value is blank.
     * @return the validated value.
     */
    public static String notBlank(final String value, final BusinessError errorCode) {
        // Rejects null, empty and whitespace-only text, so "  " fails as well.
        if(BooleanUtils.isFalse(StringUtils.isNotBlank(value))){
            throw new BusinessException(errorCode.getCodeAdvice(), false);
        }
        return value;
    }

    /**
     * Validate a list of object
     *
     * @param lista list of object to validate
     * @param errorCode business code error in case the list is null or empty.
     */
    public static void notBlank(final List<?> lista, final BusinessError errorCode) {
        // Null and empty lists are rejected, but elements are not checked, so a list holding only
        // nulls passes.
        if(CollectionUtils.isEmpty(lista)){
            throw new BusinessException(errorCode.getCodeAdvice(), false);
        }
    }

    /**
     * Validate an object
     *
     * @param object to validate
     * @param errorCode business code error in case the object is null.
     */
    public static void notBlank(final Object object, final BusinessError errorCode) {
        // Only null fails here. An empty string or list whose static type is Object lands in this
        // overload, not the stricter ones, and passes.
        if (Objects.isNull(object)) {
            throw new BusinessException(errorCode.getCodeAdvice(), false);
        }
    }

    /**
     * Constructor.
     */
    private ValidatorFieldsUtils() {
        throw new UnsupportedOperationException();
    }
}
