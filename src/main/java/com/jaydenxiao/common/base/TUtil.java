package com.jaydenxiao.common.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Reads the type arguments <VB, P, M> a page gives its base class and builds them: the binding
 * through its static inflate, the presenter and model through their no-argument constructors.
 */
final class TUtil {

    private TUtil() {
    }

    static Type[] typeArguments(Object page) {
        return ((ParameterizedType) page.getClass().getGenericSuperclass()).getActualTypeArguments();
    }

    @SuppressWarnings("unchecked")
    static <VB> VB inflate(Type bindingType, LayoutInflater inflater, ViewGroup parent) {
        try {
            return (VB) ((Class<?>) bindingType)
                    .getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, parent, false);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The raw BasePresenter (abstract) and BaseModel (an interface) cannot be built: null.
     */
    @SuppressWarnings("unchecked")
    static <T> T newInstance(Type type) {
        try {
            return (T) ((Class<?>) type).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
