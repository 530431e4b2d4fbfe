/*
 * Field checks that throw a BusinessException carrying the given error's advice code.
 */
package com.rensatec.p12r.lib.rnmo.impl.utils;

import com.rensatec.apx.exception.business.BusinessException;
import com.rensatec.p12r.dto.notificationmanager.request.enums.BusinessError;

import java.util.Arrays;

import org.apache.commons.lang.BooleanUtils;
import org.apache.commons.lang.StringUtils;

public class ValidatorUtils {

	/**
	 * Blank means null, empty or whitespace only, and the value is returned unchanged.
	 */
	public static String stringNotBlank(final String value, final BusinessError errorCode) {
		if (BooleanUtils.isFalse(StringUtils.isNotBlank(value))) {

			throw new BusinessException(errorCode.getCodeAdvice(), false);
		}
		return value;
	}

	// Exactly one of the given values must be non-blank
	public static void notNullConditionsOr(final BusinessError errorCode, final String... values) {
		final int canalesNotificar = 1;
		// For example, ("a", " ", null) counts 1 and passes, ("a", "b") counts 2 and throws, and
		// no non-blank values count 0 and throw.
		final Long elementosNoVacios = Arrays.stream(values).filter(item -> StringUtils.isNotBlank(item)).count();
		if (elementosNoVacios.longValue() != canalesNotificar) {
			throw new BusinessException(errorCode.getCodeAdvice(), false);
		}
	}

	private ValidatorUtils() {
		throw new UnsupportedOperationException();
	}
}
