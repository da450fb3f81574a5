/*
 * Stand-in for the engine that runs the mini-program's JS: the module registry, and the one way in
 * from JS, a call of a registered module's @JSMethod method on a running mini-program.
 */
package com.taobao.weex;

import android.os.Handler;
import android.os.Looper;

import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.common.WXException;
import com.taobao.weex.common.WXModule;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class WXSDKEngine {
    private static final Map<String, Class<? extends WXModule>> modules = new HashMap<>();

    /**
     * Returns nothing, unlike Weex's registerModule, which returns a boolean telling whether the
     * module was registered.
     */
    public static void registerModule(String moduleName, Class<? extends WXModule> moduleClass) throws WXException {
        if (moduleName == null || moduleName.isEmpty() || moduleClass == null) {
            throw new WXException("a module needs a name and a class");
        }
        modules.put(moduleName, moduleClass);
    }

    /**
     * JS calls moduleName.methodName(args) on the mini-program of instance. The module is made once
     * for each instance; a method marked uiThread runs on the main thread.
     */
    public static void callModuleMethod(WXSDKInstance instance, String moduleName, String methodName, Object... args)
            throws WXException {
        Class<? extends WXModule> moduleClass = modules.get(moduleName);
        if (moduleClass == null) {
            throw new WXException("no module registered as " + moduleName);
        }
        try {
            WXModule module = instance.modules.get(moduleName);
            if (module == null) {
                module = moduleClass.getDeclaredConstructor().newInstance();
                module.mWXSDKInstance = instance;
                instance.modules.put(moduleName, module);
            }
            for (Method method : moduleClass.getMethods()) {
                JSMethod jsMethod = method.getAnnotation(JSMethod.class);
                if (jsMethod != null && method.getName().equals(methodName)
                        && method.getParameterCount() == args.length) {
                    WXModule target = module;
                    Runnable call = () -> invoke(method, target, args);
                    if (jsMethod.uiThread() && Looper.myLooper() != Looper.getMainLooper()) {
                        new Handler(Looper.getMainLooper()).post(call);
                    } else {
                        call.run();
                    }
                    return;
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new WXException("cannot make module " + moduleName, e);
        }
        throw new WXException(moduleName + " has no JS method " + methodName);
    }

    private static void invoke(Method method, WXModule module, Object[] args) {
        try {
            method.invoke(module, args);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
