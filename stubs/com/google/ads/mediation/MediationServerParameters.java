/* Stand-in for the Google Mobile Ads mediation API (outside code): only what the AdMob adapter classes use. */
package com.google.ads.mediation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.Field;
import java.util.Map;

/**
 * An adapter's server parameters: the host fills each @Parameter field from the server's
 * key/value map with load.
 */
public abstract class MediationServerParameters {

    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface Parameter {
        String name();

        boolean required() default true;
    }

    public static class MappingException extends Exception {
        public MappingException(String message) {
            super(message);
        }
    }

    public void load(Map<String, String> parameters) throws MappingException {
        for (Field field : getClass().getFields()) {
            Parameter parameter = field.getAnnotation(Parameter.class);
            if (parameter == null) {
                continue;
            }
            String value = parameters.get(parameter.name());
            if (value == null && parameter.required()) {
                throw new MappingException("Missing parameter " + parameter.name());
            }
            try {
                field.set(this, value);
            } catch (IllegalAccessException e) {
                throw new MappingException(e.getMessage());
            }
        }
    }
}
