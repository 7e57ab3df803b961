/*
 * The native methods of the library's four classes, bound by their JNI names once NativeUtil has
 * loaded this library.
 */
#include <jni.h>
#include <stdio.h>

#define JNI(type, class, name) JNIEXPORT type JNICALL Java_app_core_metadata_##class##_##name
#define KOTLIN "kotlin/reflect/jvm/internal/impl/"
#define SWITCH_MAP "$SwitchMap$kotlin$reflect$jvm$internal$impl$"
#define STRING "Ljava/lang/String;"
#define URL "Ljava/net/URL;"

static jfieldID field(JNIEnv *env, jobject target, const char *name, const char *signature)
{
    return (*env)->GetFieldID(env, (*env)->GetObjectClass(env, target), name, signature);
}

static jobject get_field(JNIEnv *env, jobject target, const char *name, const char *signature)
{
    return (*env)->GetObjectField(env, target, field(env, target, name, signature));
}

static void set_field(JNIEnv *env, jobject target, const char *name, const char *signature,
                      jobject value)
{
    (*env)->SetObjectField(env, target, field(env, target, name, signature), value);
}

static jmethodID method(JNIEnv *env, jobject target, const char *name, const char *signature)
{
    return (*env)->GetMethodID(env, (*env)->GetObjectClass(env, target), name, signature);
}

static jobject call_object(JNIEnv *env, jobject target, const char *name, const char *signature)
{
    return (*env)->CallObjectMethod(env, target, method(env, target, name, signature));
}

static jint call_int(JNIEnv *env, jobject target, const char *name)
{
    return (*env)->CallIntMethod(env, target, method(env, target, name, "()I"));
}

static jboolean call_equals(JNIEnv *env, jobject target, jobject other)
{
    jmethodID id = method(env, target, "equals", "(Ljava/lang/Object;)Z");
    return (*env)->CallBooleanMethod(env, target, id, other);
}

static jobject static_field(JNIEnv *env, jclass type, const char *name, const char *signature)
{
    return (*env)->GetStaticObjectField(env, type, (*env)->GetStaticFieldID(env, type, name, signature));
}

/* The existing constant `name` of the enum `type`. */
static jobject enum_constant(JNIEnv *env, const char *type, const char *name)
{
    char signature[128];
    snprintf(signature, sizeof signature, "L%s;", type);
    return static_field(env, (*env)->FindClass(env, type), name, signature);
}

static void throw_new(JNIEnv *env, const char *type, const char *message)
{
    (*env)->ThrowNew(env, (*env)->FindClass(env, type), message);
}

/* The number in EnumMappings.table at the constant's ordinal(); 0 for null. */
static jint mapping(JNIEnv *env, const char *table, jobject constant)
{
    jint number = 0;
    if (constant != NULL) {
        jclass mappings = (*env)->FindClass(env, "app/core/metadata/KotlinMetadataMapper$EnumMappings");
        jintArray numbers = static_field(env, mappings, table, "[I");
        (*env)->GetIntArrayRegion(env, numbers, call_int(env, constant, "ordinal"), 1, &number);
    }
    return number;
}

JNI(jobject, KotlinMetadataMapper, toClassKind)(JNIEnv *env, jobject self, jobject kind)
{
    /* Indexed by number: no entry gives CLASS, and COMPANION_OBJECT (7) gives OBJECT. */
    static const char *const kinds[] = {"CLASS", "CLASS", "INTERFACE", "ENUM_CLASS", "ENUM_ENTRY",
                                        "ANNOTATION_CLASS", "OBJECT", "OBJECT"};
    jint number = mapping(env, SWITCH_MAP "descriptors$Modality", kind);
    return enum_constant(env, KOTLIN "descriptors/ClassKind", kinds[number]);
}

JNI(jobject, KotlinMetadataMapper, toModality)(JNIEnv *env, jobject self, jobject modality)
{
    static const char *const modalities[] = {"FINAL", "FINAL", "OPEN", "ABSTRACT", "SEALED"};
    jint number = mapping(env, SWITCH_MAP "metadata$ProtoBuf$Modality", modality);
    return enum_constant(env, KOTLIN "descriptors/Modality", modalities[number]);
}

/* Indexed by number: IN 1, OUT 2 and INV 3; a projection's STAR (4) has no variance. */
static jobject variance(JNIEnv *env, const char *table, jobject constant, const char *parameter)
{
    static const char *const variances[] = {"INVARIANT", "IN_VARIANCE", "OUT_VARIANCE", "INVARIANT"};
    if (constant == NULL) {
        throw_new(env, "java/lang/NullPointerException", parameter);
        return NULL;
    }
    jint number = mapping(env, table, constant);
    if (number == 4) {
        throw_new(env, "java/lang/IllegalArgumentException",
                  "Only IN, OUT and INV are supported. Actual argument: STAR");
        return NULL;
    }
    return enum_constant(env, KOTLIN "types/Variance", variances[number]);
}

JNI(jobject, KotlinMetadataMapper, toTypeParameterVariance)(JNIEnv *env, jobject self,
                                                            jobject constant)
{
    return variance(env, SWITCH_MAP "descriptors$ClassKind", constant, "variance");
}

JNI(jobject, KotlinMetadataMapper, toProjectionVariance)(JNIEnv *env, jobject self,
                                                         jobject projection)
{
    return variance(env, SWITCH_MAP "metadata$ProtoBuf$Type$Argument$Projection", projection,
                    "projection");
}

/* getValueN() answers N. */
#define GET_VALUE(n) JNI(jint, NativeConstants, getValue##n)(JNIEnv *env, jobject self) { return n; }

GET_VALUE(1) GET_VALUE(2) GET_VALUE(3) GET_VALUE(4) GET_VALUE(5) GET_VALUE(6) GET_VALUE(7)
GET_VALUE(8) GET_VALUE(9) GET_VALUE(10) GET_VALUE(11) GET_VALUE(12) GET_VALUE(13) GET_VALUE(14)
GET_VALUE(15) GET_VALUE(16) GET_VALUE(17) GET_VALUE(18) GET_VALUE(19) GET_VALUE(20) GET_VALUE(21)
GET_VALUE(22) GET_VALUE(23) GET_VALUE(24) GET_VALUE(25) GET_VALUE(26) GET_VALUE(27) GET_VALUE(28)
GET_VALUE(29) GET_VALUE(30) GET_VALUE(31) GET_VALUE(32) GET_VALUE(33) GET_VALUE(34) GET_VALUE(35)
GET_VALUE(36) GET_VALUE(37) GET_VALUE(38) GET_VALUE(39) GET_VALUE(40) GET_VALUE(41) GET_VALUE(42)

/* Enabled while NativeFlags.label holds a non-empty string. */
JNI(jboolean, NativeFlags, isEnabled)(JNIEnv *env, jclass flags)
{
    jstring label = static_field(env, flags, "label", STRING);
    return label != NULL && (*env)->GetStringLength(env, label) > 0;
}

/* The resource's key, or else its location's text. */
static jstring text(JNIEnv *env, jobject resource)
{
    jstring key = get_field(env, resource, "key", STRING);
    return key != NULL ? key
                       : call_object(env, get_field(env, resource, "location", URL), "toString",
                                     "()" STRING);
}

static jobject options(JNIEnv *env, jobject resource)
{
    return get_field(env, resource, "options", "Lapp/core/metadata/ResourceOptions;");
}

JNI(jstring, SecureResource, toString)(JNIEnv *env, jobject self)
{
    return text(env, self);
}

JNI(jstring, SecureResource, getLocationText)(JNIEnv *env, jobject self)
{
    return text(env, self);
}

JNI(jstring, SecureResource, getBaseUrl)(JNIEnv *env, jobject self)
{
    jstring name = get_field(env, self, "name", STRING);
    if (name == NULL) {
        name = text(env, self);
        set_field(env, self, "name", STRING, name);
    }
    return name;
}

JNI(jobject, SecureResource, getCachedUrl)(JNIEnv *env, jobject self)
{
    jobject url = get_field(env, self, "baseUrl", URL);
    if (url == NULL) {
        jclass url_class = (*env)->FindClass(env, "java/net/URL");
        jmethodID constructor = (*env)->GetMethodID(env, url_class, "<init>", "(" STRING ")V");
        url = (*env)->NewObject(env, url_class, constructor,
                                call_object(env, self, "getBaseUrl", "()" STRING));
        if (url == NULL) {
            return NULL; /* MalformedURLException is pending */
        }
        set_field(env, self, "baseUrl", URL, url);
    }
    return url;
}

JNI(jobject, SecureResource, getUrl)(JNIEnv *env, jobject self)
{
    return call_object(env, self, "getCachedUrl", "()" URL);
}

JNI(jobject, SecureResource, getHeaders)(JNIEnv *env, jobject self)
{
    return call_object(env, options(env, self), "getHeaders", "()Ljava/util/Map;");
}

JNI(jbyteArray, SecureResource, getKeyBytes)(JNIEnv *env, jobject self)
{
    jbyteArray bytes = get_field(env, self, "cachedBytes", "[B");
    if (bytes == NULL) {
        jstring resource_text = text(env, self);
        jmethodID get_bytes = method(env, resource_text, "getBytes", "(" STRING ")[B");
        bytes = (*env)->CallObjectMethod(env, resource_text, get_bytes,
                                         (*env)->NewStringUTF(env, "UTF-8"));
        set_field(env, self, "cachedBytes", "[B", bytes);
    }
    return bytes;
}

JNI(void, SecureResource, update)(JNIEnv *env, jobject self, jobject messageDigest)
{
    jbyteArray bytes = call_object(env, self, "getKeyBytes", "()[B");
    (*env)->CallVoidMethod(env, messageDigest, method(env, messageDigest, "update", "([B)V"), bytes);
}

JNI(jboolean, SecureResource, equals)(JNIEnv *env, jobject self, jobject other)
{
    jclass resource_class = (*env)->FindClass(env, "app/core/metadata/SecureResource");
    return other != NULL && (*env)->IsInstanceOf(env, other, resource_class)
           && call_equals(env, text(env, self), text(env, other))
           && call_equals(env, options(env, self), options(env, other));
}

/* Unsigned, so that it wraps as Java's int arithmetic does. */
JNI(jint, SecureResource, hashCode)(JNIEnv *env, jobject self)
{
    jfieldID state = field(env, self, "state", "I");
    jint hash = (*env)->GetIntField(env, self, state);
    if (hash == 0) {
        unsigned int text_hash = call_int(env, text(env, self), "hashCode");
        hash = 31u * text_hash + call_int(env, options(env, self), "hashCode");
        (*env)->SetIntField(env, self, state, hash);
    }
    return hash;
}
