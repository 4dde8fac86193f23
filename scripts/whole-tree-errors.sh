#!/usr/bin/env bash
# Compiles the whole tree (src/main/java and stubs/, the excluded list ignored) without stopping at the first errors,
# and writes every Kotlin and javac error to target/whole-tree-errors.txt.
# kotlinc runs first; where it fails, javac runs alone, so Java files that use Kotlin classes show errors for those too.
set -u
cd "$(dirname "$0")/.."
out=target/whole-tree-errors.txt
mkdir -p target
mvn -B -P whole-tree compile > target/whole-tree-kotlin.log 2>&1
mvn -B -o -P whole-tree compile -Dkotlin.compile.phase=none > target/whole-tree-javac.log 2>&1
{
    echo "# Kotlin (kotlinc) errors"
    grep -E '^\[ERROR\] file:' target/whole-tree-kotlin.log | sed -e 's#^\[ERROR\] file://##' -e "s#$PWD/target/whole-tree-src/#src/main/java/#"
    echo "# Java (javac) errors"
    sed -n '/^\[ERROR\] \/.*\.java:\[/,/^\[INFO\] BUILD/p' target/whole-tree-javac.log | grep -v -E '^\[(INFO|WARNING)\]' \
        | sed -e 's#^\[ERROR\] ##' -e "s#$PWD/target/whole-tree-src/#src/main/java/#"
} > "$out"
echo "$(grep -c -E '\.kt:[0-9]+:[0-9]+' "$out") Kotlin and $(grep -c -E '\.java:\[[0-9]+,[0-9]+\]' "$out") javac errors written to $out"
