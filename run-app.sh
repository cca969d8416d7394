#!/usr/bin/env bash
# Starts the program: builds it, starts the local server (stubs/server), runs the app under
# Robolectric from SplashActivity to the main screen, prints what the screen shows and saves
# target/main-screen.png.
set -euo pipefail
cd "$(dirname "$0")"
mvn -B -q -DskipTests test-compile
mvn -B -q dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=target/cp.txt
java stubs/server/src/localserver/LocalServer.java 8080 stubs/server/data &
server=$!
trap 'kill $server' EXIT
sleep 2
java -Drobolectric.usePreinstrumentedJars=false -Djava.library.path=target/native \
    --add-opens java.base/java.lang.ref=ALL-UNNAMED --add-opens java.base/java.io=ALL-UNNAMED \
    -cp "target/test-classes:target/classes:$(cat target/cp.txt)" com.ui.AppRunner
