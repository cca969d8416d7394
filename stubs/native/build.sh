#!/bin/sh
# Builds libserver_config.so, the stand-in for the app's native library "server_config"
# (see server_config.c), with gcc against the JDK's JNI headers.
# Usage: stubs/native/build.sh OUTPUT_DIR
# The JDK is $JAVA_HOME, else the home of the javac on the PATH. Works on any Linux
# architecture (x86_64, aarch64): gcc builds for the machine it runs on.
set -eu

if [ $# -ne 1 ]; then
    echo "usage: $0 OUTPUT_DIR" >&2
    exit 2
fi
out_dir=$1
src_dir=$(cd "$(dirname "$0")" && pwd)

jdk_home=${JAVA_HOME:-}
if [ -z "$jdk_home" ] || [ ! -f "$jdk_home/include/jni.h" ]; then
    javac_path=$(command -v javac || true)
    if [ -z "$javac_path" ]; then
        echo "no JDK found: set JAVA_HOME or put javac on the PATH" >&2
        exit 1
    fi
    jdk_home=$(dirname "$(dirname "$(readlink -f "$javac_path")")")
fi
if [ ! -f "$jdk_home/include/jni.h" ]; then
    echo "no jni.h under $jdk_home/include" >&2
    exit 1
fi

mkdir -p "$out_dir"
gcc -shared -fPIC -O2 -Wall -Wextra \
    -I"$jdk_home/include" -I"$jdk_home/include/linux" \
    -o "$out_dir/libserver_config.so" "$src_dir/server_config.c"
echo "$out_dir/libserver_config.so"
