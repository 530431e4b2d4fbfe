package com.rensatec.p12r.lib.rnmb.impl.helpers.validators;

import com.rensatec.apx.exception.business.BusinessException;
import com.rensatec.p12r.lib.rnmb.impl.helpers.enums.BusinessError;

import java.util.EnumSet;
import java.util.Optional;

public class EnumValidatorFieldsUtils {

    /**
     * Validate the type.
     *
     * @param name string to validate the enum.
     * @param elemType enum class whose constants are accepted.
     * @param businessError enum error.
     * @return string name enum.
     */
    public static <E extends Enum<E>> String inputValidateEnums(final String name, final Class<E> elemType, final BusinessError businessError) {
        // Exact, case-sensitive match on constant names, so "abc" won't match ABC. A null name
        // matches nothing and raises the business error.
        Optional<E> result = EnumSet.allOf(elemType).stream()
                .filter(item -> item.name().equals(name))
                .findFirst();
        if (result.isPresent()) {
            return result.get().name();
        } else {
            throw new BusinessException(businessError.getCodeAdvice(), false);
        }
    }

    /**
     * Constructor.
     */
    private EnumValidatorFieldsUtils() {
        // Throwing here stops instantiation even through reflection; only static methods are meant
        // to be used.
        throw new UnsupportedOperationException();
    }
}
