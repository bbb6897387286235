"""Stand-in for a skin plugin host (the skin manifest URL setting, e.g.
https://skins.example/manifest.json): the manifest lists every skin file in data/skins/ with the
id, name and version read from the file, and each skin document is served at its listed URL."""
import json, os, sys
sys.path.insert(0, os.path.dirname(os.path.dirname(os.path.abspath(__file__))))
from serve import json_response

HOSTS = ['skins.example']
DATA = os.path.join(os.path.dirname(os.path.dirname(os.path.abspath(__file__))), 'data', 'skins')


def skins():
    found = []
    for name in sorted(os.listdir(DATA)):
        if name.endswith('.json'):
            with open(os.path.join(DATA, name), encoding='utf-8') as f:
                found.append((name, json.load(f)))
    return found


def handle(request):
    if request.path == '/manifest.json':
        return json_response({'skins': [{'id': doc['id'], 'name': doc.get('name', ''), 'version': doc.get('version', 0),
                                         'url': 'https://skins.example/skins/%s' % name} for name, doc in skins()]})
    if request.path.startswith('/skins/'):
        for name, doc in skins():
            if request.path == '/skins/' + name:
                return json_response(doc)
    return 404, 'text/plain', b'not found'
