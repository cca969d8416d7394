/*
 * Stand-in for the app's native library "server_config" (libserver_config.so), which
 * com.ui.BusinessCardApplication loads in its static block. The original library answers the
 * application's native getters with the addresses of the app's backend; this one answers them
 * from environment variables, and by default points every address at the local server of
 * stubs/server (http://127.0.0.1:8080). It holds no address of the real service.
 *
 * Environment variables (each one optional):
 *   SERVER_CONFIG_ORIGIN             origin of the server the defaults use
 *                                    (default http://127.0.0.1:8080)
 *   SERVER_CONFIG_SERVICE_NAME       getServiceName      (default ORIGIN + "/")
 *   SERVER_CONFIG_BASE_URL           getBaseUrl          (default "api/public/api/"; the app
 *                                    appends it to the service name)
 *   SERVER_CONFIG_ADV_BASE_URL       getAdvBaseUrl       (default ORIGIN + "/api/public/api/")
 *   SERVER_CONFIG_TUTORIAL_VIDEO_URL getTutorialVideoUrl (default ORIGIN + "/files/tutorial.html")
 *   SERVER_CONFIG_BUCKET_NAME        getBucketName       (default ORIGIN + "/files/images/")
 *   SERVER_CONFIG_IMAGE_BUCKET_NAME  getImageBucketName  (default ORIGIN + "/files/images/")
 *   SERVER_CONFIG_FONT_BUCKET_NAME   getFontBucketName   (default ORIGIN + "/files/fonts/")
 *
 * The getters are instance methods of com.ui.BusinessCardApplication returning String.
 */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

#define DEFAULT_ORIGIN "http://127.0.0.1:8080"

/* Returns the variable's value, or ORIGIN followed by suffix when the variable is unset. */
static jstring answer(JNIEnv *env, const char *name, const char *suffix, int with_origin) {
    const char *value = getenv(name);
    if (value != NULL) {
        return (*env)->NewStringUTF(env, value);
    }
    if (!with_origin) {
        return (*env)->NewStringUTF(env, suffix);
    }
    const char *origin = getenv("SERVER_CONFIG_ORIGIN");
    if (origin == NULL || origin[0] == '\0') {
        origin = DEFAULT_ORIGIN;
    }
    size_t length = strlen(origin) + strlen(suffix) + 1;
    char *url = malloc(length);
    if (url == NULL) {
        return NULL;
    }
    snprintf(url, length, "%s%s", origin, suffix);
    jstring result = (*env)->NewStringUTF(env, url);
    free(url);
    return result;
}

JNIEXPORT jstring JNICALL
Java_com_ui_BusinessCardApplication_getServiceName(JNIEnv *env, jobject self) {
    (void) self;
    return answer(env, "SERVER_CONFIG_SERVICE_NAME", "/", 1);
}

JNIEXPORT jstring JNICALL
Java_com_ui_BusinessCardApplication_getBaseUrl(JNIEnv *env, jobject self) {
    (void) self;
    return answer(env, "SERVER_CONFIG_BASE_URL", "api/public/api/", 0);
}

JNIEXPORT jstring JNICALL
Java_com_ui_BusinessCardApplication_getAdvBaseUrl(JNIEnv *env, jobject self) {
    (void) self;
    return answer(env, "SERVER_CONFIG_ADV_BASE_URL", "/api/public/api/", 1);
}

JNIEXPORT jstring JNICALL
Java_com_ui_BusinessCardApplication_getTutorialVideoUrl(JNIEnv *env, jobject self) {
    (void) self;
    return answer(env, "SERVER_CONFIG_TUTORIAL_VIDEO_URL", "/files/tutorial.html", 1);
}

JNIEXPORT jstring JNICALL
Java_com_ui_BusinessCardApplication_getBucketName(JNIEnv *env, jobject self) {
    (void) self;
    return answer(env, "SERVER_CONFIG_BUCKET_NAME", "/files/images/", 1);
}

JNIEXPORT jstring JNICALL
Java_com_ui_BusinessCardApplication_getImageBucketName(JNIEnv *env, jobject self) {
    (void) self;
    return answer(env, "SERVER_CONFIG_IMAGE_BUCKET_NAME", "/files/images/", 1);
}

JNIEXPORT jstring JNICALL
Java_com_ui_BusinessCardApplication_getFontBucketName(JNIEnv *env, jobject self) {
    (void) self;
    return answer(env, "SERVER_CONFIG_FONT_BUCKET_NAME", "/files/fonts/", 1);
}
