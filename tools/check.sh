#!/bin/bash
# Developer check: compiles the whole tree (src/main/java + stubs/, ignoring the pom's excludes) against the
# libraries, with R regenerated from src/main/res, and prints the errors in the files whose paths contain one of
# the given words (all errors with none). Needs one `mvn -q generate-sources` first (target/aar).
# Use: TAG=name bash tools/check.sh [path-part ...]      errors are kept in /tmp/check-$TAG/errors.txt
cd "$(dirname "$0")/.." || exit 1
W=/tmp/check-${TAG:-$$}; mkdir -p "$W"
[ -f target/cp-jars.txt ] || { mvn -q -B dependency:build-classpath -Dmdep.outputFile=target/cp-all.txt >/dev/null 2>&1
  tr ':' '\n' < target/cp-all.txt | grep '\.jar$' | paste -sd: > target/cp-jars.txt; }
java buildtools/AndroidBuild.java aars=target/aar out="$W/android" classes="$W/lib" gen="$W/gen" \
  manifest=src/main/AndroidManifest.xml res=src/main/res assets=src/main/assets \
  androidJar="$(tr ':' '\n' < target/cp-jars.txt | grep android-all)" mergeManifests=false > "$W/aapt.txt" 2>&1 \
  || { echo "RESOURCES FAILED:"; grep -iE 'error|fail' "$W/aapt.txt" | head -40; }
rm -rf "$W/out"; mkdir -p "$W/out"
find src/main/java stubs/src/main/java "$W/gen" -name '*.java' > "$W/files.txt"
javac -nowarn -proc:none -encoding UTF-8 -Xmaxerrs 100000 -d "$W/out" -cp "$W/lib:$(cat target/cp-jars.txt)" @"$W/files.txt" > "$W/errors.txt" 2>&1
grep -E '^[^ ].*\.java:[0-9]+: error' "$W/errors.txt" | cut -d: -f1 | sort | uniq -c | sort -rn > "$W/files-with-errors.txt"
echo "files with errors: $(wc -l < "$W/files-with-errors.txt"), errors: $(grep -c ': error' "$W/errors.txt")"
if [ $# -gt 0 ]; then
  pat=$(printf '%s\n' "$@" | paste -sd'|')
  awk -v pat="$pat" '/\.java:[0-9]+: error/ { show = ($0 ~ pat) } show' "$W/errors.txt"
fi
