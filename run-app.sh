#!/usr/bin/env bash
# Starts the loan server stand-in (stubs/loanserver) on this machine, then the app under
# Robolectric from its launcher intent (src/test/java/com/rk/szhk/AppHost.java), printing each
# screen it reaches. Usage: ./run-app.sh [phone password]   (the server's log, SMS codes included,
# shows on this console)
set -euo pipefail
cd "$(dirname "$0")"
PORT=${PORT:-8089}
mvn -B -q test-compile dependency:build-classpath -Dmdep.outputFile=target/cp.txt
java -cp "target/classes:$(cat target/cp.txt)" -Dloanserver.port="$PORT" loanserver.LoanServer &
SERVER=$!
trap 'kill $SERVER' EXIT
until (exec 3<>/dev/tcp/127.0.0.1/"$PORT") 2>/dev/null; do sleep 0.2; done
mvn -B -q surefire:test -Dtest=AppHost -Dsurefire.failIfNoSpecifiedTests=false \
    -Dszhk.server="http://localhost:$PORT/" ${1:+-Dhost.phone="$1"} ${2:+-Dhost.password="$2"}
